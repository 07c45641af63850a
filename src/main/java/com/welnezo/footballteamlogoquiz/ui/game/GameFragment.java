/*
 * Runs one screen of the logo quiz. It inflates game_fragment, binds it to a GameViewModel
 * obtained through Hilt's view-model factory, and attaches three GameObserver instances to the
 * questions, state and score LiveData. Four ConstraintLayouts from the binding serve as answer
 * slots, looked up by index through getOptionLayout, and a row of heart images in
 * progressContainer tracks the three lives held in lives. finishGame stops the view model's timer,
 * copies currentScore into the Score from the navigation arguments and navigates to the end screen
 * with it. The Hilt members build a wrapped component context on attach, which getContext and the
 * layout inflater then hand out.
 */
package com.welnezo.footballteamlogoquiz.ui.game;

import app.nav.game.ActionGameToGameEnd;
import app.nav.game.DialogClickListener;
import app.nav.game.FragmentArgsProvider;
import app.nav.game.GameFragmentArgs;
import game.GameFragmentGeneratedInjector;
import app.nav.game.GameObserver;
import app.nav.game.RewardedAdLoader;

import androidx.navigation.NavArgsLazy;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import databinding.BaseBinding;
import databinding.DataBindingUtil;

import com.google.android.gms.ads.AdRequest;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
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
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.ads.InternalRewardedAd;
import com.welnezo.footballteamlogoquiz.R;
import com.welnezo.footballteamlogoquiz.model.Score;

import app.ui.binding.GameFragmentBindingBase;
import app.ui.binding.GameFragmentBinding;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.Navigation;
import androidx.viewbinding.ViewBindings;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import g3.e;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import androidx.navigation.NavController;

@AndroidEntryPoint
public final class GameFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Assigned in onViewCreated from the view that onCreateView already inflated; onDestroyView
     * detaches its lifecycle owner and listeners.
     */
    public GameFragmentBindingBase binding;
    /**
     * Shared by both onAttach overloads so that injection runs only once per instance.
     */
    public boolean injected = false;
    /**
     * Read by getContext: when this is true, a null base context no longer short-circuits to null.
     */
    public boolean disableGetContextFix;
    /**
     * Built in onViewCreated just before the first loadAd call, which needs it.
     */
    public AdRequest adRequest;
    /**
     * finishGame copies this value into score before navigating.
     */
    public int currentScore;
    public InternalRewardedAd interstitialAd;
    /**
     * Holds one heart image per remaining life; onViewCreated fills it with three, and resetHealth
     * refills it.
     */
    public LinearLayout healthImages;
    /**
     * The four answer slots: getOptionLayout maps indices 0 to 3 onto optionOne, optionTwo,
     * optionThree and optionFour.
     */
    public ConstraintLayout optionFour;
    public ConstraintLayout optionOne;
    public ConstraintLayout optionThree;
    public ConstraintLayout optionTwo;
    /**
     * Taken from the navigation arguments in onViewCreated; finishGame writes the final score into
     * it and passes it on.
     */
    public Score score;
    public GameViewModel viewModel;
    public ContextWrapper componentContext;
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Lock that guards the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Reads GameFragmentArgs lazily, on the first getValue call, which onViewCreated makes to
     * obtain score.
     */
    public final NavArgsLazy navArgs$delegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(GameFragmentArgs.class), new FragmentArgsProvider(0, this));
    /**
     * Starts at three, matching the three hearts added in onViewCreated; resetHealth sets it back
     * to three.
     */
    public int lives = 3;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        e.e("inflater", layoutInflater);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.game_fragment, viewGroup, false);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with Hilt's wrapped context, so views inflated from it see the
        // fragment's component context instead of the plain activity.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        e.e("view", view);
        // Uses the Hilt-wrapped factory from getDefaultViewModelProviderFactory, so GameViewModel
        // receives its QuizRepository by injection.
        ViewModelProvider viewModelProvider = new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory(), getDefaultViewModelCreationExtras());
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(GameViewModel.class);
        String canonicalName = viewModelClass.getQualifiedName();
        // A class without a qualified name cannot form the key used below, so it is rejected.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
        }
        // Uses the same key string as ViewModelProvider's default get, so this fragment's
        // view-model store returns one shared instance, including when the view is recreated.
        this.viewModel = (GameViewModel) viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), viewModelClass);
        // Binds to the view inflated in onCreateView instead of inflating a second copy.
        GameFragmentBindingBase gameFragmentBinding = (GameFragmentBindingBase) DataBindingUtil.mapper.getDataBinder(view, R.layout.game_fragment);
        e.d("bind(...)", gameFragmentBinding);
        this.binding = gameFragmentBinding;
        // Getting the lazy value parses the fragment arguments here; score must be present in
        // them.
        this.score = ((GameFragmentArgs) this.navArgs$delegate.getValue()).score;
        GameFragmentBindingBase gameFragmentBinding2 = this.binding;
        if (gameFragmentBinding2 == null) {
            e.h("binding");
            throw null;
        }
        // Makes the fragment the lifecycle owner of the binding.
        Log.w("DataBinding",
                "Setting the fragment as the LifecycleOwner might cause memory leaks because views lives shorter than the Fragment. Consider using Fragment's view lifecycle");
        LifecycleOwner lifecycleOwner = gameFragmentBinding2.lifecycleOwner;
        // Rewires only when the owner actually changes: the old owner stops observing, the
        // fragment's lifecycle gets the start listener, and each non-null field listener moves to
        // the fragment.
        if (lifecycleOwner != this) {
            if (lifecycleOwner != null) {
                lifecycleOwner.getLifecycle().removeObserver(gameFragmentBinding2.onStartListener);
            }
            gameFragmentBinding2.lifecycleOwner = this;
            if (gameFragmentBinding2.onStartListener == null) {
                gameFragmentBinding2.onStartListener = new BaseBinding.OnStartListener(gameFragmentBinding2);
            }
            getLifecycle().addObserver(gameFragmentBinding2.onStartListener);
            for (BaseBinding.FieldListener fieldListener : gameFragmentBinding2.fieldListeners) {
                if (fieldListener != null) {
                    fieldListener.setLifecycleOwner(this);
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
        GameFragmentBinding bindingImpl = (GameFragmentBinding) gameFragmentBinding3;
        bindingImpl.viewModel = boundViewModel;
        synchronized (bindingImpl) {
            // Marks the binding dirty under its own lock before asking it to rebind with the new
            // view model.
            bindingImpl.dirtyFlags |= 0x10L;
        }
        bindingImpl.requestRebind();
        GameFragmentBindingBase gameFragmentBinding4 = this.binding;
        if (gameFragmentBinding4 == null) {
            e.h("binding");
            throw null;
        }
        // Binding fields map to the option slots by position: contentLayout becomes optionOne,
        // actionLayout optionTwo, footerLayout optionThree and headerLayout optionFour.
        ConstraintLayout constraintLayout = gameFragmentBinding4.contentLayout;
        e.d("optionOneLayout", constraintLayout);
        this.optionOne = constraintLayout;
        GameFragmentBindingBase gameFragmentBinding5 = this.binding;
        if (gameFragmentBinding5 == null) {
            e.h("binding");
            throw null;
        }
        ConstraintLayout constraintLayout2 = gameFragmentBinding5.actionLayout;
        e.d("optionTwoLayout", constraintLayout2);
        this.optionTwo = constraintLayout2;
        GameFragmentBindingBase gameFragmentBinding6 = this.binding;
        if (gameFragmentBinding6 == null) {
            e.h("binding");
            throw null;
        }
        ConstraintLayout constraintLayout3 = gameFragmentBinding6.footerLayout;
        e.d("optionThreeLayout", constraintLayout3);
        this.optionThree = constraintLayout3;
        GameFragmentBindingBase gameFragmentBinding7 = this.binding;
        if (gameFragmentBinding7 == null) {
            e.h("binding");
            throw null;
        }
        ConstraintLayout constraintLayout4 = gameFragmentBinding7.headerLayout;
        e.d("optionFourLayout", constraintLayout4);
        this.optionFour = constraintLayout4;
        GameFragmentBindingBase gameFragmentBinding8 = this.binding;
        if (gameFragmentBinding8 == null) {
            e.h("binding");
            throw null;
        }
        LinearLayout linearLayout = gameFragmentBinding8.progressContainer;
        e.d("healthImages", linearLayout);
        this.healthImages = linearLayout;
        // Three hearts, one for each starting life in lives.
        for (int i5 = 0; i5 < 3; i5++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setImageResource(R.drawable.love);
            LinearLayout linearLayout2 = this.healthImages;
            if (linearLayout2 == null) {
                e.h("healthImages");
                throw null;
            }
            linearLayout2.addView(imageView);
        }
        // Built once here and reused by every later loadAd call.
        this.adRequest = new AdRequest(new AdRequest.Builder());
        loadAd();
        GameViewModel gameViewModel = this.viewModel;
        if (gameViewModel == null) {
            e.h("viewModel");
            throw null;
        }
        // The observers are tied to the view lifecycle, so they stop when the view is destroyed
        // and do not pile up when a new view is created.
        gameViewModel.questionsLiveData.observe(getViewLifecycleOwner(), new GameObserver(0, this));
        GameViewModel gameViewModel2 = this.viewModel;
        if (gameViewModel2 == null) {
            e.h("viewModel");
            throw null;
        }
        gameViewModel2.stateLiveData.observe(getViewLifecycleOwner(), new GameObserver(1, this));
        GameViewModel gameViewModel3 = this.viewModel;
        if (gameViewModel3 != null) {
            gameViewModel3.scoreLiveData.observe(getViewLifecycleOwner(), new GameObserver(2, this));
        } else {
            e.h("viewModel");
            throw null;
        }
    }

    /**
     * The binding observes with the fragment's lifecycle, which outlives the view: its observers
     * are dropped with the view, so the old views are let go. A new view binds anew.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        for (BaseBinding.FieldListener fieldListener : this.binding.fieldListeners) {
            if (fieldListener != null) {
                fieldListener.setLifecycleOwner(null);
            }
        }
        // Removes the start listener added in onViewCreated, so the fragment's lifecycle no longer
        // refers to this binding.
        getLifecycle().removeObserver(this.binding.onStartListener);
    }

    /**
     * Maps an option index to its slot: 0 gives optionOne, 1 optionTwo, 2 optionThree and 3
     * optionFour. Any other index, such as -1 or 4, falls back to optionOne. Each branch ends in
     * throw null if its slot was never set.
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

    public final void loadAd() {
        Context context = requireContext();
        // Loads a rewarded ad using the unit id stored under interstitial_ad_unit_id;
        // RewardedAdLoader receives the result.
        String adUnitId = getResources().getString(R.string.interstitial_ad_unit_id);
        AdRequest adRequest = this.adRequest;
        // adRequest is set in onViewCreated; a call made before that point ends in throw null.
        if (adRequest != null) {
            InternalRewardedAd.load(context, adUnitId, adRequest, new RewardedAdLoader(this));
        } else {
            e.h("adRequest");
            throw null;
        }
    }

    public final void initInjector() {
        // Does its work once: after componentContext is set, later calls change nothing.
        if (this.componentContext == null) {
            Context context = super.getContext();
            // Wraps the base context with this fragment so that Hilt can resolve the fragment
            // component from it.
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void finishGame() {
        GameViewModel gameViewModel = this.viewModel;
        if (gameViewModel == null) {
            e.h("viewModel");
            throw null;
        }
        // Cancels the running countdown first so that it does not fire after the game has ended.
        CountDownTimer countDownTimer = gameViewModel.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        Score score = this.score;
        if (score == null) {
            e.h("score");
            throw null;
        }
        // The Score is updated even when no activity is present and the navigation below is
        // skipped.
        score.setScore(this.currentScore);
        Activity activity = getActivity();
        // The fragment is detached from its activity, so there is nothing to navigate with.
        if (activity == null) {
            return;
        }
        View viewRequireViewById;
        // requireViewById exists from API 28; on older levels, findViewById plus an explicit null
        // check gives the same failure.
        if (Build.VERSION.SDK_INT >= 28) {
            viewRequireViewById = activity.requireViewById(R.id.nav_host_fragment);
        } else {
            viewRequireViewById = activity.findViewById(R.id.nav_host_fragment);
            if (viewRequireViewById == null) {
                throw new IllegalArgumentException("ID does not reference a View inside this Activity");
            }
        }
        e.d("requireViewById<View>(activity, viewId)", viewRequireViewById);
        // Looks up the first NavController along the view's parents.
        NavController navController = Navigation.findNavController(viewRequireViewById);
        if (navController == null) {
            throw new IllegalStateException("Activity " + activity + " does not have a NavController set on 2131296476");
        }
        Score score2 = this.score;
        if (score2 != null) {
            // Hands the updated Score to the end screen through the navigation action.
            navController.navigate(new ActionGameToGameEnd(score2));
        } else {
            e.h("score");
            throw null;
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null, and unless the fix is disabled the method
        // reports null, as a plain fragment would, instead of building a wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initInjector();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt view models such as GameViewModel can be built
        // with injected arguments.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A repeated attach must come from the same activity as the existing wrapped context;
        // otherwise the check fails.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initInjector();
        if (this.injected) {
            return;
        }
        // The flag is set before the component is fetched, so a later attach through either
        // overload does not inject again.
        this.injected = true;
        ((GameFragmentGeneratedInjector) generatedComponent()).getClass();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initInjector();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((GameFragmentGeneratedInjector) generatedComponent()).getClass();
    }

    /**
     * Clears the heart row and rebuilds it with three hearts, and sets lives back to three to
     * match.
     */
    public final void resetHealth() {
        LinearLayout linearLayout = this.healthImages;
        if (linearLayout == null) {
            e.h("healthImages");
            throw null;
        }
        // Removing every child first keeps the count at exactly three, however many hearts were
        // left.
        linearLayout.removeAllViews();
        this.lives = 3;
        for (int i4 = 0; i4 < 3; i4++) {
            // getContext returns the Hilt-wrapped context once the fragment is attached.
            ImageView imageView = new ImageView(getContext());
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
     * Shows a result dialog that cannot be cancelled. An i4 of 1 picks the happy face and
     * new_record; any other value picks the smiley face and new_best_result.
     */
    public final void showResultDialog(AppCompatActivity activity, int i4) {
        int i5;
        View viewInflate = LayoutInflater.from(activity).inflate(R.layout.result_dialog, null);
        // i6 always holds the id currently being checked, so the exception below names the first
        // missing child; for example, a layout without emoji produces the resource name of
        // R.id.emoji.
        int i6 = R.id.dialog_result_text;
        TextView textView = ViewBindings.findChildViewById(viewInflate, R.id.dialog_result_text);
        if (textView != null) {
            i6 = R.id.dialog_result_title;
            // The title is only checked for presence; its text is not changed.
            if (((TextView) ViewBindings.findChildViewById(viewInflate, R.id.dialog_result_title)) != null) {
                i6 = R.id.emoji;
                ImageView imageView = ViewBindings.findChildViewById(viewInflate, R.id.emoji);
                if (imageView != null) {
                    i6 = R.id.exit_button;
                    Button button = ViewBindings.findChildViewById(viewInflate, R.id.exit_button);
                    if (button != null) {
                        i6 = R.id.next_button;
                        Button button2 = ViewBindings.findChildViewById(viewInflate, R.id.next_button);
                        if (button2 != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                            Dialog dialog = new Dialog(requireContext());
                            // Window features must be requested before setContentView, so this
                            // call comes first.
                            dialog.requestWindowFeature(1);
                            dialog.setContentView(constraintLayout);
                            // Because the dialog cannot be cancelled, the back key and outside
                            // taps do not close it, and the two buttons are the only way out.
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
                            textView.setText(getResources().getText(i5));
                            // Exit and next each get a DialogClickListener holding this fragment
                            // and the dialog, passed in opposite argument order.
                            button.setOnClickListener(new DialogClickListener(this, dialog));
                            button2.setOnClickListener(new DialogClickListener(dialog, this));
                            dialog.show();
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above finds no child.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i6)));
    }
}
