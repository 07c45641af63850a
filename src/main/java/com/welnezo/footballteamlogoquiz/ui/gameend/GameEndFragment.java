/*
 * Shows the end-of-game screen for a score passed in through navigation arguments, with Hilt
 * supplying the context and the view model. The attach hooks set up a cached context wrapper and a
 * one-time injection step, and getContext, the layout inflater and loadAd all use that wrapper
 * afterwards. onViewCreated relies on that setup: it fetches GameEndViewModel through the
 * Hilt-backed factory, checks every required child view, and binds the texts and buttons. It then
 * builds the ad request before loading an interstitial, observes the repository's scores for the
 * view's lifetime, shows the points and starts SaveScoreCoroutine in the fragment's coroutine
 * scope.
 */
package com.welnezo.footballteamlogoquiz.ui.gameend;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavArgsLazy;
import androidx.viewbinding.ViewBindings;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.welnezo.footballteamlogoquiz.R;
import com.welnezo.footballteamlogoquiz.model.Score;

import java.util.ArrayList;
import java.util.List;

import listeners.AdLoadCallback;
import app.nav.game.GameObserver;
import app.nav.game.FragmentArgsProvider;
import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import databinding.GameEndBinding;
import gameend.ButtonClickListener;
import app.nav.gameend.GameEndArgs;
import gameend.GameEndInjector;
import app.nav.gameend.SaveScoreCoroutine;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import org.jetbrains.annotations.NotNull;

@AndroidEntryPoint
public final class GameEndFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * These view fields are copied from the binding in onViewCreated and stay null until every
     * required child view has been found.
     */
    public TextView gamePointText;
    public TextView placementText;
    public AppCompatButton playAgainButton;
    public AppCompatButton menuButton;
    /**
     * Read from GameEndArgs each time the view is created, not from the view model; its value is
     * what gamePointText shows.
     */
    public Score score;

    public InterstitialAd interstitialAd;
    /**
     * Built in onViewCreated before the first loadAd call, which passes it to InterstitialAd.load.
     */
    public AdRequest adRequest;
    public GameEndBinding binding;

    public GameEndViewModel viewModel;

    /**
     * Guards the lazy creation of componentImpl; because componentImpl is volatile, a thread that
     * skips the lock still sees a fully built manager.
     */
    public final Object componentLock = new Object();

    public volatile FragmentComponentManager componentImpl;

    /**
     * Set before the injection step so that it runs once per fragment instance. On AndroidX,
     * onAttach(Context) reaches onAttach(Activity) through super, so the outer overload then finds
     * the flag already true.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(@NonNull @NotNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = this.componentContext;
        // A wrapper cached during an earlier attach must still resolve to the activity now
        // attaching. If it resolves to a different one, checkState throws IllegalStateException
        // rather than keep a context for the old activity.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();

        if (!this.injected) {
            this.injected = true;
            ((GameEndInjector) this.generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(@NonNull @NotNull Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((GameEndInjector) this.generatedComponent()).getClass();
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable @org.jetbrains.annotations.Nullable Bundle p0) {
        LayoutInflater result = super.onGetLayoutInflater(p0);
        // Views inflated here get a Hilt context wrapper instead of the plain fragment context, so
        // they can reach the fragment's component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    public ContextWrapper componentContext;

    public boolean disableGetContextFix;

    @Nullable
    @Override
    public final Context getContext() {
        // After detach, super.getContext() is null and the fragment reports no context, unless the
        // fix flag is set; in that case the cached wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            initializeComponentContext();
            return this.componentContext;
        }
    }

    public final void initializeComponentContext() {
        // Built only once; later calls, including the one in each onAttach, reuse the first
        // wrapper and the flag that was read alongside it.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that @HiltViewModel classes such as GameEndViewModel are
        // built with their injected constructor arguments.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check keeps later calls cheap, and the second check
        // inside the lock stops two threads from each creating a manager.
        if (this.componentImpl == null) {
            synchronized (this.componentLock) {
                if (this.componentImpl == null) {
                    this.componentImpl = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentImpl.generatedComponent();
    }

    /**
     * Reads GameEndArgs from the fragment's arguments only on the first getValue, so creating it
     * in the constructor does not touch arguments that have not been set yet.
     */
    public final NavArgsLazy navArgs;

    @NonNull
    @NotNull
    @Override
    public final View onCreateView(@NonNull @NotNull LayoutInflater inflater,
                             @org.jetbrains.annotations.Nullable ViewGroup container,
                             @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.game_end_fragment, container, false);
    }

    public GameEndFragment() {
        this.navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(GameEndArgs.class), new FragmentArgsProvider(1, this));
    }

    public List entries = new ArrayList<>();

    @Override
    public final void onViewCreated(@NonNull @NotNull View view,
                              @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Uses the fragment's own ViewModelStore, so the same GameEndViewModel instance survives
        // view recreation for as long as the fragment lives.
        ViewModelProvider viewModelProvider = new ViewModelProvider(this.getViewModelStore(), this.getDefaultViewModelProviderFactory(),
                this.getDefaultViewModelCreationExtras());
        KClass modelClass = Reflection.getOrCreateKotlinClass(GameEndViewModel.class);
        String canonicalName = modelClass.getQualifiedName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key matches the one ViewModelProvider.get(Class) builds, so any other lookup of this
        // class in the same store returns this instance.
        viewModel = (GameEndViewModel) viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), modelClass);

        // Each required child view is looked up in turn; the first missing one is reported by its ID.
        int missingId = 2131296372;
        // Each lookup is nested inside the previous one, so nothing is bound or loaded unless all
        // seven views are present.
        if ((LinearLayout) ViewBindings.findChildViewById(view, 2131296372) != null) {
            missingId = 2131296483;
            TextView gameOverText = ViewBindings.findChildViewById(view, 2131296483);
            if (gameOverText != null) {
                missingId = 2131296484;
                TextView gamePointText = ViewBindings.findChildViewById(view, 2131296484);
                if (gamePointText != null) {
                    missingId = 2131296559;
                    AppCompatButton menuButton = ViewBindings.findChildViewById(view, 2131296559);
                    if (menuButton != null) {
                        missingId = 2131296661;
                        TextView placementText = ViewBindings.findChildViewById(view, 2131296661);
                        if (placementText != null) {
                            missingId = 2131296662;
                            AppCompatButton playAgainButton = ViewBindings.findChildViewById(view, 2131296662);
                            if (playAgainButton != null) {
                                missingId = 2131296798;
                                if ((TextView) ViewBindings.findChildViewById(view, 2131296798) != null) {
                                    missingId = 2131296811;
                                    if ((ImageView) ViewBindings.findChildViewById(view, 2131296811) != null) {
                                        ConstraintLayout rootView = (ConstraintLayout) view;
                                        this.binding = new GameEndBinding(gameOverText, gamePointText, menuButton, placementText, playAgainButton, 17);
                                        score = ((GameEndArgs) this.navArgs.getValue()).getScore();
                                        this.menuButton = this.binding.menuButton;
                                        this.playAgainButton = this.binding.playAgainButton;
                                        this.gamePointText = this.binding.gamePointText;
                                        this.placementText = this.binding.placementText;

                                        AdRequest.Builder builder = new AdRequest.Builder();
                                        // Must be assigned before loadAd, which reads
                                        // this.adRequest when it starts the load.
                                        adRequest = builder.build();

                                        // loadAd needs the fragment attached, because
                                        // requireContext throws IllegalStateException otherwise;
                                        // the ad result arrives later through AdLoadCallback.
                                        loadAd();

                                        // Both buttons use the same listener class bound to this
                                        // fragment; the integer, 0 here and 1 for play again, is
                                        // what tells their actions apart.
                                        this.menuButton.setOnClickListener(new ButtonClickListener(this, 0));

                                        this.playAgainButton.setOnClickListener(new ButtonClickListener(this, 1));

                                        loadAd();
                                        // Observing with the view lifecycle owner removes the
                                        // observer when the view is destroyed, so a recreated view
                                        // does not pile up observers.
                                        viewModel.repository.getScores().observe(getViewLifecycleOwner(), new GameObserver(3, this));
                                        // String.valueOf turns the numeric score into text, so a
                                        // score of 12 is shown as "12".
                                        this.gamePointText.setText(String.valueOf(score.getScore()));
                                        // Scoped to the fragment's lifecycle rather than the
                                        // view's, so the coroutine is cancelled when the fragment
                                        // is destroyed; DEFAULT start schedules it immediately.
                                        BuildersKt.launch(
                                                LifecycleKt.getCoroutineScope(getLifecycle()),
                                                EmptyCoroutineContext.INSTANCE,
                                                CoroutineStart.DEFAULT,
                                                new SaveScoreCoroutine(this, null)
                                        );
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID of the first view not found into its resource name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public final void loadAd() {
        // requireContext goes through the overridden getContext, so the ad is loaded with the Hilt
        // context wrapper.
        Context context = requireContext();
        String string = getResources().getString(R.string.interstitial_ad_unit_id);
        // The load runs asynchronously; its outcome is delivered to AdLoadCallback, which is
        // tagged 2 and bound to this fragment.
        InterstitialAd.load(context, string, this.adRequest, new AdLoadCallback(2, this));
    }
}
