/*
 * Shows the stored scores in a list. Hilt supplies the context wrapper and the ScoresViewModel
 * factory, which the attach hooks set up before onViewCreated runs. onViewCreated checks the two
 * required child views and attaches a new ScoresAdapter to the recycler view. It then observes the
 * repository's scores for the view's lifetime, passing each emission through ScoresObserver to a
 * ScoresCallback bound to this fragment.
 */
package com.welnezo.footballteamlogoquiz.ui.scores;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.welnezo.footballteamlogoquiz.R;

import adapters.ScoresAdapter;
import bindings.ScoresBinding;
import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import scores.ScoresCallback;
import scores.ScoresInjector;
import scores.ScoresObserver;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;

@AndroidEntryPoint
public final class ScoresFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Set in onViewCreated, and only after both required views have been found.
     */
    public ScoresBinding binding;

    /**
     * Replaced with a new adapter each time the view is created, at the same point the observer is
     * registered.
     */
    public ScoresAdapter adapter;

    public ScoresViewModel viewModel;

    public final Object componentLock = new Object();

    public volatile FragmentComponentManager componentImpl;

    /**
     * Keeps the injection step to a single run even when both onAttach overloads fire for one
     * attach.
     */
    public boolean injected = false;

    @Nullable
    @Override
    public final Context getContext() {
        // Once the fragment is detached, null is returned unless the fix flag is set; in that case
        // the first wrapper built is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            initializeComponentContext();
            return this.componentContext;
        }
    }

    public final void initializeComponentContext() {
        // Built once; the fix flag is read against the same base context at the same moment.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt construct ScoresViewModel with its injected QuizRepository.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field, so only one manager is created even if
        // several threads call this.
        if (this.componentImpl == null) {
            synchronized (this.componentLock) {
                if (this.componentImpl == null) {
                    this.componentImpl = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentImpl.generatedComponent();
    }

    @Override
    public final void onAttach(@NonNull @NotNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = this.componentContext;
        // Throws IllegalStateException when an already cached wrapper belongs to a different
        // activity than the one now attaching.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();

        if (!this.injected) {
            this.injected = true;
            ((ScoresInjector) this.generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(@NonNull @NotNull Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((ScoresInjector) this.generatedComponent()).getClass();
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable @org.jetbrains.annotations.Nullable Bundle p0) {
        LayoutInflater result = super.onGetLayoutInflater(p0);
        // Views inflated by this fragment receive the Hilt wrapper as their context.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    public ContextWrapper componentContext;

    public boolean disableGetContextFix;

    @NonNull
    @NotNull
    @Override
    public final View onCreateView(@NonNull @NotNull LayoutInflater inflater,
                             @org.jetbrains.annotations.Nullable ViewGroup container,
                             @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.scores_fragment, container, false);
    }

    @Override
    public final void onViewCreated(@NonNull @NotNull View view,
                              @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewModelProvider viewModelProvider = new ViewModelProvider(this.getViewModelStore(), this.getDefaultViewModelProviderFactory(),
                this.getDefaultViewModelCreationExtras());
        KClass modelClass = Reflection.getOrCreateKotlinClass(ScoresViewModel.class);
        String canonicalName = modelClass.getQualifiedName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Same key as ViewModelProvider.get(Class), so the instance is shared with any other
        // lookup of ScoresViewModel in this store and survives view recreation.
        viewModel = (ScoresViewModel) viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), modelClass);

        // Each required child view is looked up in turn; the first missing one is reported by its ID.
        int missingId = 2131296695;
        // If this lookup fails, missingId still holds its ID for the exception and the second view
        // is not checked.
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, 2131296695);
        if (recyclerView != null) {
            missingId = 2131296812;
            // This view must be present even though only the recycler view goes into the binding.
            if ((TextView) ViewBindings.findChildViewById(view, 2131296812) != null) {
                LinearLayout rootView = (LinearLayout) view;
                this.binding = new ScoresBinding(recyclerView);
                adapter = new ScoresAdapter();
                this.binding.recyclerView.setAdapter(this.adapter);
                // Observing with the view lifecycle owner drops the observer when the view is
                // destroyed, so views recreated from the back stack do not pile up observers.
                viewModel.repository.getScores().observe(getViewLifecycleOwner(), new ScoresObserver(new ScoresCallback(this, 0), 0));
                return;
            }
        }
        // The message gives the resource name of the first ID that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
