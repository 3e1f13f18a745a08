// Stand-in for Firebase A/B Testing's AbtException.
package com.google.firebase.abt;

public class AbtException extends Exception {
}
