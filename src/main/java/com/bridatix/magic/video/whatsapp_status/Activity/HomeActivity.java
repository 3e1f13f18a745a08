package com.bridatix.magic.video.whatsapp_status.Activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.internal.ads.f7_2;
import com.google.android.gms.internal.ads.g7_2;
import com.google.android.gms.internal.ads.n5_2;
import com.google.android.gms.internal.ads.qa;
import com.bridatix.magic.video.whatsapp_status.R;

import app.startup.ActionClickListener2;
import app.startup.AdapterStatusLogger;
import app.startup.DialogDismissListener;
import app.startup.ExitDialogClickListener;
import app.startup.HomeClickListener;
import app.startup.AdLoadCallback;
import app.startup.NativeAdRenderer;

import d4.j0_2;

import androidx.appcompat.app.AppCompatActivity;

import util.ConfigUtils;

import u6.d_2;

import v3.j_2;

import x6.l_2;

import z4.gf;
import z4.jn;
import z4.qf;
import z4.qi;
import z4.rf;
import z4.yf;
import z4.ze;
import z4.zf;

/**
 * Start screen with start, rate and policy cards. Back opens an exit dialog that carries its own
 * native ad.
 */
public class HomeActivity extends AppCompatActivity {

    public static final int DEFAULT_INDEX = 0;

    public d_2 reviewManager;
    public l_2 reviewInfo;
    public ProgressDialog progressDialog;
    public e4.a_2 interstitialAd;
    public FrameLayout nativeAdLayout;

    public CoordinatorLayout coordinatorLayout;
    public CardView startCard, rateCard, policyCard;

    @Override
    public void onBackPressed() {
        // Every back press builds a new dialog and sends a new native ad request.
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.exit_dialog);
        // ColorDrawable(0) is fully transparent, so only the dialog layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // An outside touch does not dismiss the dialog; only its two buttons close it.
        dialog.setCanceledOnTouchOutside(false);
        // nativeAdLayout is re-pointed to the dialog's container before the load, so the new ad
        // goes into the dialog and not the home screen.
        nativeAdLayout = dialog.findViewById(R.id.google_native_lay1);
        loadNativeAd(ConfigUtils.getValue(this, "first_a_native"));
        dialog.findViewById(R.id.enjoyed).setOnClickListener(new ExitDialogClickListener(this, dialog));
        dialog.findViewById(R.id.exit_app).setOnClickListener(new DialogDismissListener(dialog, DEFAULT_INDEX));
        dialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            getWindow().setNavigationBarColor(getResources().getColor(R.color.colorPrimaryDark));
        setContentView(R.layout.activity_home);

        // Called before the first ad load in this method.
        j_2.a(this, AdapterStatusLogger.INSTANCE);

        Context context = getApplicationContext();
        // getApplicationContext() can return null; the activity is used in that case.
        if (context == null) context = this;
        reviewManager = new d_2(new u6.h_2(context));
        // Requested once at creation and kept in reviewInfo.
        reviewInfo = reviewManager.b();

        nativeAdLayout = findViewById(R.id.google_native_lay1);
        loadNativeAd(ConfigUtils.getValue(this, "first_a_native"));

        String interstitialKey = ConfigUtils.getValue(this, "first_a_interstitial");
        e4.a_2.a(this, interstitialKey, new v3.d_2(new v3.d_2.a_2()),
                new AdLoadCallback(this, interstitialKey));

        progressDialog = new ProgressDialog(this, R.style.MyDialog);
        progressDialog.setMessage("Show Ads...");

        coordinatorLayout = findViewById(R.id.coordinator);
        startCard = findViewById(R.id.cv_start);
        rateCard = findViewById(R.id.cv_rate);
        policyCard = findViewById(R.id.cv_policy);

        // HomeClickListener uses index 0 for the start card and 1 for the policy card.
        startCard.setOnClickListener(new HomeClickListener(this, DEFAULT_INDEX));
        rateCard.setOnClickListener(new ActionClickListener2(this, DEFAULT_INDEX));
        policyCard.setOnClickListener(new HomeClickListener(this, 1));
    }

    /**
     * Same loading sequence as on the other screens. The primary unit is "first_a_native" and the
     * backup is "first_native". Results go to NativeAdRenderer.
     */
    public final void loadNativeAd(String adUnitId) {
        n5_2 nativeAd = (n5_2) new qf(rf.f.b, this, adUnitId, new qa()).d(this, false);
        NativeAdRenderer nativeAdRendered = new NativeAdRenderer(this, DEFAULT_INDEX);
        try {
            nativeAd.E0(new jn(nativeAdRendered));
        } catch (RemoteException e) {
            j0_2.j("Failed to add google native ad listener", e);
        }
        v3.a_2 adListener = new v3.a_2() {
            @Override
            public void c(com.google.android.gms.ads.e_2 error) {
                // Retry with the backup unit when the primary unit fails
                if (adUnitId.matches(ConfigUtils.getValue(HomeActivity.this, "first_a_native"))) {
                    loadNativeAd(ConfigUtils.getValue(HomeActivity.this, "first_native"));
                }
            }
        };
        try {
            nativeAd.d3(new ze(adListener));
        } catch (RemoteException e) {
            j0_2.j("Failed to set AdListener.", e);
        }

        y3.d_2.a_2 nativeBuilder = new y3.d_2.a_2();
        y3.d_2 adOptions = new y3.d_2(nativeBuilder);
        try {
            nativeAd.c2(new qi(adOptions));
        } catch (RemoteException e) {
            j0_2.j("Failed to specify native ad options", e);
        }

        v3.c_2 adLoader;
        try {
            adLoader = new v3.c_2(this, nativeAd.b(), gf.a);
        } catch (RemoteException e) {
            j0_2.g("Failed to build AdLoader.", e);
            adLoader = new v3.c_2(this, new f7_2(new g7_2()), gf.a);
        }
        yf request = new yf();
        request.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        zf adRequest = new zf(request);
        try {
            adLoader.c.I1(adLoader.a.a(adLoader.b, adRequest));
        } catch (RemoteException e) {
            j0_2.g("Failed to load ad.", e);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
