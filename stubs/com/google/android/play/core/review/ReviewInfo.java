// Stand-in for Play Core's ReviewInfo: the token a review request yields and the review flow takes.
package com.google.android.play.core.review;

public final class ReviewInfo {
}
