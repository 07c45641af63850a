/*
 * Pre-game screen fragment that inflates its layout and gets its binding from the data binding
 * mapper for the same layout id. It sends start-button clicks to ClickHandler and loads an
 * interstitial ad with a request it builds once.
 */
package com.welnezo.footballteamlogoquiz.ui;

import android.os.Bundle;

import databinding.DataBindingUtil;

import com.google.android.gms.ads.AdRequest;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ui.binding.ViewBindingBase;

import app.nav.pregame.ClickHandler;
import listeners.AdLoadCallback;

public final class PreGameFragment extends Fragment {

    public InterstitialAd interstitialAd;
    public AdRequest adRequest;
    public ViewBindingBase binding;
    public AppCompatButton startGameButton;

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131492915,
                container, false);
        return view;
    }

    @Override
    public final void onViewCreated(View rootView, Bundle savedInstanceState) {
        // The id passed here must match the one inflated above, because the mapper looks up the
        // binding by that id and by the root view's tag.
        binding = (ViewBindingBase) DataBindingUtil.mapper.getDataBinder(rootView, 2131492915);

        startGameButton = binding.actionButton;

        AdRequest.Builder requestConfig = new AdRequest.Builder();
        adRequest = new AdRequest(requestConfig);

        loadAd();

        startGameButton.setOnClickListener(new ClickHandler(this, 0));

        loadAd();
    }

    public final void loadAd() {
        // Same as the menu's loadAd, except that AdLoadCallback gets 1 instead of 0 as its first
        // argument.
        InterstitialAd.load(requireContext(),
                getResources().getString(2131886163),
                adRequest, new AdLoadCallback(1, this));
    }
}
