/*
 * Menu screen fragment that inflates its layout and confirms that five required child views are
 * present. It keeps the two container views as click targets for MenuClickListener. It also builds
 * one AdRequest that loadAd reuses to fetch an interstitial ad, so onViewCreated must set
 * adRequest before loadAd runs.
 */
package com.welnezo.footballteamlogoquiz.ui;

import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdRequest;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import android.os.Bundle;

import layoutbinding.MenuLayoutBinding;

import listeners.MenuClickListener;
import listeners.AdLoadCallback;

public final class MenuFragment extends Fragment {
    public InterstitialAd interstitialAd;
    public AdRequest adRequest;
    public ConstraintLayout playButton;

    public ConstraintLayout scoresButton;

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(2131492914,
                container, false);
    }

    // Every required child view must exist; the first missing one is reported by its resource name
    @Override
    public final void onViewCreated(View rootView, Bundle savedInstanceState) {
        // missingId always holds the id being checked; if the first image is found but 2131296663
        // is not, the exception names the resource for 2131296663.
        int missingId = 2131296560;
        if ((ImageView) ViewBindings.findChildViewById(rootView, 2131296560) != null) {
            missingId = 2131296663;
            final ConstraintLayout playLayout =
                    ViewBindings.findChildViewById(rootView, 2131296663);
            if (playLayout != null) {
                missingId = 2131296664;
                if ((ImageView) ViewBindings.findChildViewById(rootView, 2131296664) != null) {
                    missingId = 2131296693;
                    final ConstraintLayout scoresLayout =
                            ViewBindings.findChildViewById(rootView, 2131296693);
                    if (scoresLayout != null) {
                        missingId = 2131296694;
                        if ((ImageView) ViewBindings.findChildViewById(rootView, 2131296694) != null) {
                            ConstraintLayout root = (ConstraintLayout) rootView;
                            new MenuLayoutBinding(playLayout, scoresLayout);

                            playButton = playLayout;
                            scoresButton = scoresLayout;

                            AdRequest.Builder requestConfig = new AdRequest.Builder();
                            adRequest = new AdRequest(requestConfig);

                            loadAd();

                            // The second argument, 0 here and 1 for the scores button, is the only
                            // difference between the two listeners.
                            playButton.setOnClickListener(new MenuClickListener(this,0));

                            scoresButton.setOnClickListener(new MenuClickListener(this,1));

                            loadAd();
                            return;
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into its package, type and entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }


    public final void loadAd() {
        // requireContext throws if the fragment is not attached, so this may run only while it is
        // attached; the ad unit id comes from a string resource and AdLoadCallback receives this
        // fragment.
        InterstitialAd.load(requireContext(),
                getResources().getString(2131886163),
                adRequest, new AdLoadCallback(0, this));
    }

}
