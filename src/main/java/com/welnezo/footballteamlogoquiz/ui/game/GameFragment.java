package com.welnezo.footballteamlogoquiz.ui.game;

import app.nav.game.ActionGameToGameEnd;
import app.nav.game.DialogClickListener;
import app.nav.game.FragmentArgsProvider;
import app.nav.game.GameFragmentArgs;
import game.GameFragmentGeneratedInjector;
import app.nav.game.GameObserver;
import app.nav.game.RewardedAdLoader;

import I0.o_2;

import P2.h;

import R2.b_2;

import V.i_2;

import W0.d_2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.d0_2;
import androidx.lifecycle.f0_2;
import androidx.lifecycle.u_2;

import b0.r_2;

import com.google.android.gms.internal.ads.ud;
import com.welnezo.footballteamlogoquiz.R;
import com.welnezo.footballteamlogoquiz.model.Score;

import app.ui.binding.GameFragmentBindingBase;
import databinding.GameFragmentBindingImpl;

import g.j_2;

import g3.e;
import g3.k_2;

import h0.C_2;

public final class GameFragment extends r_2 implements b_2 {
    public GameFragmentBindingBase binding;
    public boolean injected = false;
    public boolean disableGetContextFix;
    public d_2 adRequest;
    public int currentScore;
    public ud interstitialAd;
    public LinearLayout healthImages;
    public ConstraintLayout optionFour;
    public ConstraintLayout optionOne;
    public ConstraintLayout optionThree;
    public ConstraintLayout optionTwo;
    public Score score;
    public GameViewModel viewModel;
    public h componentContext;
    public volatile P2.f_2 componentManager;
    public final Object componentLock = new Object();
    public final o_2 navArgs$delegate = new o_2(k_2.a(GameFragmentArgs.class), 15, new FragmentArgsProvider(0, this));
    public int lives = 3;

    @Override
    public final View A(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        e.e("inflater", layoutInflater);
        return layoutInflater.inflate(R.layout.game_fragment, viewGroup, false);
    }

    @Override
    public final LayoutInflater E(Bundle bundle) {
        LayoutInflater layoutInflaterE = super.E(bundle);
        return layoutInflaterE.cloneInContext(new h(layoutInflaterE, this));
    }

    /**
     * Runs once the view exists. It obtains the view model, binds the layout, caches the option
     * and health views, starts the first ad load and attaches the three observers. The view model
     * must be assigned before the binding and the observers use it.
     */
    @Override
    public final void K(View view) {
        e.e("view", view);
        f0_2 viewModelStore = e();
        d0_2 viewModelFactory = l();
        e0.c_2 creationExtras = a();
        o_2 viewModelProvider = new o_2(viewModelStore, viewModelFactory, creationExtras);
        g3.c_2 viewModelClass = k_2.a(GameViewModel.class);
        // Local and anonymous classes have no canonical name, so they cannot form a store key and
        // are rejected.
        String canonicalName = v3.b_2.w(viewModelClass);
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
        }
        // The key combines the default prefix with the class name, so every lookup in the same
        // store returns one shared GameViewModel instance.
        this.viewModel = (GameViewModel) viewModelProvider.x(viewModelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
        int i4 = GameFragmentBindingBase.T;
        GameFragmentBindingBase gameFragmentBinding = (GameFragmentBindingBase) V.c_2.a.b(view, R.layout.game_fragment);
        e.d("bind(...)", gameFragmentBinding);
        this.binding = gameFragmentBinding;
        this.score = ((GameFragmentArgs) this.navArgs$delegate.getValue()).score;
        GameFragmentBindingBase gameFragmentBinding2 = this.binding;
        if (gameFragmentBinding2 == null) {
            e.h("binding");
            throw null;
        }
        // Makes the fragment the lifecycle owner of the binding.
        Log.w("DataBinding",
                "Setting the fragment as the LifecycleOwner might cause memory leaks because views lives shorter than the Fragment. Consider using Fragment's view lifecycle");
        // The old owner's listener is removed before the fragment takes over, so updates are not
        // delivered from two lifecycles at once.
        u_2 lifecycleOwner = gameFragmentBinding2.z;
        if (lifecycleOwner != this) {
            if (lifecycleOwner != null) {
                lifecycleOwner.f().f(gameFragmentBinding2.A);
            }
            gameFragmentBinding2.z = this;
            // The listener is created only once per binding and reused on later owner changes.
            if (gameFragmentBinding2.A == null) {
                gameFragmentBinding2.A = new V.g_2(gameFragmentBinding2);
            }
            T.a(gameFragmentBinding2.A);
            for (i_2 fieldListener : gameFragmentBinding2.t) {
                if (fieldListener != null) {
                    fieldListener.a(this);
                }
            }
        }
        GameFragmentBindingBase gameFragmentBinding3 = this.binding;
        if (gameFragmentBinding3 == null) {
            e.h("binding");
            throw null;
        }
        GameViewModel boundViewModel = this.viewModel;
        if (boundViewModel == null) {
            e.h("viewModel");
            throw null;
        }
        // The view model is stored on the implementation and marked dirty, so the next binding
        // pass picks it up.
        GameFragmentBindingImpl bindingImpl = (GameFragmentBindingImpl) gameFragmentBinding3;
        bindingImpl.viewModel = boundViewModel;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 0x10L;
        }
        bindingImpl.G(1);
        bindingImpl.c0();
        GameFragmentBindingBase gameFragmentBinding4 = this.binding;
        if (gameFragmentBinding4 == null) {
            e.h("binding");
            throw null;
        }
        ConstraintLayout constraintLayout = gameFragmentBinding4.optionOneLayout;
        e.d("optionOneLayout", constraintLayout);
        this.optionOne = constraintLayout;
        GameFragmentBindingBase gameFragmentBinding5 = this.binding;
        if (gameFragmentBinding5 == null) {
            e.h("binding");
            throw null;
        }
        ConstraintLayout constraintLayout2 = gameFragmentBinding5.optionTwoLayout;
        e.d("optionTwoLayout", constraintLayout2);
        this.optionTwo = constraintLayout2;
        GameFragmentBindingBase gameFragmentBinding6 = this.binding;
        if (gameFragmentBinding6 == null) {
            e.h("binding");
            throw null;
        }
        ConstraintLayout constraintLayout3 = gameFragmentBinding6.optionThreeLayout;
        e.d("optionThreeLayout", constraintLayout3);
        this.optionThree = constraintLayout3;
        GameFragmentBindingBase gameFragmentBinding7 = this.binding;
        if (gameFragmentBinding7 == null) {
            e.h("binding");
            throw null;
        }
        ConstraintLayout constraintLayout4 = gameFragmentBinding7.optionFourLayout;
        e.d("optionFourLayout", constraintLayout4);
        this.optionFour = constraintLayout4;
        GameFragmentBindingBase gameFragmentBinding8 = this.binding;
        if (gameFragmentBinding8 == null) {
            e.h("binding");
            throw null;
        }
        LinearLayout linearLayout = gameFragmentBinding8.healthImages;
        e.d("healthImages", linearLayout);
        this.healthImages = linearLayout;
        // Three hearts are added here to match the starting lives value of 3.
        for (int i5 = 0; i5 < 3; i5++) {
            ImageView imageView = new ImageView(k());
            imageView.setImageResource(R.drawable.love);
            LinearLayout linearLayout2 = this.healthImages;
            if (linearLayout2 == null) {
                e.h("healthImages");
                throw null;
            }
            linearLayout2.addView(imageView);
        }
        // adRequest must be set before loadAd runs, because loadAd ends in a throw when it is
        // null.
        A1.b_2 adRequestBuilder = new A1.b_2(16);
        this.adRequest = new d_2(adRequestBuilder);
        loadAd();
        GameViewModel gameViewModel = this.viewModel;
        if (gameViewModel == null) {
            e.h("viewModel");
            throw null;
        }
        gameViewModel.questionsLiveData.e(p(), new GameObserver(0, this));
        GameViewModel gameViewModel2 = this.viewModel;
        if (gameViewModel2 == null) {
            e.h("viewModel");
            throw null;
        }
        gameViewModel2.stateLiveData.e(p(), new GameObserver(1, this));
        GameViewModel gameViewModel3 = this.viewModel;
        if (gameViewModel3 != null) {
            gameViewModel3.scoreLiveData.e(p(), new GameObserver(2, this));
        } else {
            e.h("viewModel");
            throw null;
        }
    }

    /**
     * Indexes 0 to 3 map to options one to four. Any other index falls back to option one instead
     * of failing.
     */
    public final ConstraintLayout getOptionLayout(int i4) {
        if (i4 == 0) {
            ConstraintLayout constraintLayout = this.optionOne;
            if (constraintLayout != null) {
                return constraintLayout;
            }
            e.h("optionOne");
            throw null;
        }
        if (i4 == 1) {
            ConstraintLayout constraintLayout2 = this.optionTwo;
            if (constraintLayout2 != null) {
                return constraintLayout2;
            }
            e.h("optionTwo");
            throw null;
        }
        if (i4 != 2) {
            if (i4 != 3) {
                ConstraintLayout constraintLayout3 = this.optionOne;
                if (constraintLayout3 != null) {
                    return constraintLayout3;
                }
                e.h("optionOne");
                throw null;
            }
            ConstraintLayout constraintLayout4 = this.optionFour;
            if (constraintLayout4 != null) {
                return constraintLayout4;
            }
            e.h("optionFour");
            throw null;
        }
        ConstraintLayout constraintLayout5 = this.optionThree;
        if (constraintLayout5 != null) {
            return constraintLayout5;
        }
        e.h("optionThree");
        throw null;
    }

    /**
     * Each call starts a new interstitial load using the shared request, and the result goes to
     * RewardedAdLoader.
     */
    public final void loadAd() {
        Context contextO = O();
        String string = o().getString(R.string.interstitial_ad_unit_id);
        d_2 adRequest = this.adRequest;
        if (adRequest != null) {
            ud.a(contextO, string, adRequest, new RewardedAdLoader(this));
        } else {
            e.h("adRequest");
            throw null;
        }
    }

    public final void initInjector() {
        // The wrapper is created only once, and later calls leave both it and disableGetContextFix
        // unchanged.
        if (this.componentContext == null) {
            Context context = super.k();
            this.componentContext = new h(context, this);
            this.disableGetContextFix = D1.b_2.C(super.k());
        }
    }

    /**
     * The timer is cancelled first so it cannot fire after the game has ended. The score is
     * written before the activity check, so it is stored even when no navigation happens.
     */
    public final void finishGame() {
        GameViewModel gameViewModel = this.viewModel;
        if (gameViewModel == null) {
            e.h("viewModel");
            throw null;
        }
        CountDownTimer countDownTimer = gameViewModel.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        Score score = this.score;
        if (score == null) {
            e.h("score");
            throw null;
        }
        score.setScore(this.currentScore);
        Activity activity = i();
        if (activity == null) {
            return;
        }
        View viewRequireViewById;
        // From API 28 the platform lookup is used. Older versions search by hand and throw
        // themselves when the id is absent.
        if (Build.VERSION.SDK_INT >= 28) {
            viewRequireViewById = (View) B.b_2.a(activity, R.id.nav_host_fragment);
        } else {
            viewRequireViewById = activity.findViewById(R.id.nav_host_fragment);
            if (viewRequireViewById == null) {
                throw new IllegalArgumentException("ID does not reference a View inside this Activity");
            }
        }
        e.d("requireViewById<View>(activity, viewId)", viewRequireViewById);
        // Looks up the first NavController along the view's parents.
        m3.f_2 parentSequence = m3.g_2.C(viewRequireViewById, h0.c_2.o);
        h0.c_2 navControllerTransform = h0.c_2.p;
        m3.d_2 mappedSequence = new m3.d_2(parentSequence, navControllerTransform, 2);
        m3.d_2 filteredSequence = new m3.d_2(mappedSequence);
        m3.c_2 sequenceIterator = new m3.c_2(filteredSequence);
        C_2 navController = (C_2) (!sequenceIterator.hasNext() ? null : sequenceIterator.next());
        if (navController == null) {
            throw new IllegalStateException("Activity " + activity + " does not have a NavController set on 2131296476");
        }
        Score score2 = this.score;
        if (score2 != null) {
            // The end screen receives the same Score object that was just updated.
            navController.i(new ActionGameToGameEnd(score2));
        } else {
            e.h("score");
            throw null;
        }
    }

    @Override
    public final Object c() {
        // Double-checked locking on a volatile field creates at most one manager, even when
        // several threads call this.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new P2.f_2(this);
                }
            }
        }
        return this.componentManager.c();
    }

    @Override
    public final Context k() {
        // Returns null while the base context is absent, unless disableGetContextFix is set.
        // Otherwise it always returns the one wrapper.
        if (super.k() == null && !this.disableGetContextFix) {
            return null;
        }
        initInjector();
        return this.componentContext;
    }

    @Override
    public final d0_2 l() {
        return F1.h.x(this, super.l());
    }

    @Override
    public final void x(Activity activity) {
        this.J = true;
        h contextWrapper = this.componentContext;
        // The check passes on the first attach, or when the existing wrapper resolves to this same
        // activity. A fragment that is reattached to a different activity fails here.
        D1.b_2.k(contextWrapper == null || P2.f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initInjector();
        // Both attach paths share this flag, so injection happens at most once.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((GameFragmentGeneratedInjector) c()).getClass();
    }

    @Override
    public final void y(Context context) {
        super.y(context);
        initInjector();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((GameFragmentGeneratedInjector) c()).getClass();
    }

    /**
     * The views are cleared before three fresh hearts are added, so the row always ends with
     * exactly three hearts and lives equal to 3.
     */
    public final void resetHealth() {
        LinearLayout linearLayout = this.healthImages;
        if (linearLayout == null) {
            e.h("healthImages");
            throw null;
        }
        linearLayout.removeAllViews();
        this.lives = 3;
        for (int i4 = 0; i4 < 3; i4++) {
            ImageView imageView = new ImageView(k());
            imageView.setImageResource(R.drawable.love);
            LinearLayout linearLayout2 = this.healthImages;
            if (linearLayout2 == null) {
                e.h("healthImages");
                throw null;
            }
            linearLayout2.addView(imageView);
        }
    }

    /**
     * A value of 1 selects the happy face and new_record text. Any other value selects the smiley
     * and new_best_result.
     */
    public final void showResultDialog(j_2 activity, int i4) {
        int i5;
        // The layout is inflated without a parent because the dialog provides one through
        // setContentView.
        View viewInflate = LayoutInflater.from(activity).inflate(R.layout.result_dialog, null);
        // i6 always holds the id currently being looked up, so the final exception names the first
        // required view that is missing.
        int i6 = R.id.dialog_result_text;
        TextView textView = (TextView) D1.b_2.t(viewInflate, R.id.dialog_result_text);
        if (textView != null) {
            i6 = R.id.dialog_result_title;
            if (((TextView) D1.b_2.t(viewInflate, R.id.dialog_result_title)) != null) {
                i6 = R.id.emoji;
                ImageView imageView = (ImageView) D1.b_2.t(viewInflate, R.id.emoji);
                if (imageView != null) {
                    i6 = R.id.exit_button;
                    Button button = (Button) D1.b_2.t(viewInflate, R.id.exit_button);
                    if (button != null) {
                        i6 = R.id.next_button;
                        Button button2 = (Button) D1.b_2.t(viewInflate, R.id.next_button);
                        if (button2 != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                            Dialog dialog = new Dialog(O());
                            // 1 is Window.FEATURE_NO_TITLE.
                            dialog.requestWindowFeature(1);
                            dialog.setContentView(constraintLayout);
                            // Back presses and outside taps cannot dismiss the dialog, so it
                            // closes only through the two buttons.
                            dialog.setCancelable(false);
                            Window window = dialog.getWindow();
                            if (window != null) {
                                window.setBackgroundDrawable(activity.getDrawable(R.drawable.dialog_background));
                            }
                            if (i4 == 1) {
                                imageView.setImageResource(R.drawable.happy_face);
                                i5 = R.string.new_record;
                            } else {
                                imageView.setImageResource(R.drawable.smiley_face);
                                i5 = R.string.new_best_result;
                            }
                            textView.setText(o().getText(i5));
                            button.setOnClickListener(new DialogClickListener(this, dialog));
                            button2.setOnClickListener(new DialogClickListener(dialog, this));
                            dialog.show();
                            return;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i6)));
    }
}
