/*
 * Shows the garbage-cleaning screen: once its view exists it takes the activity-scoped
 * CleanViewModel, listens for its clean event, starts loading and reports a page-show event. Each
 * clean event tells the host activity that cleaning started, then runs a four-second animator
 * whose end calls finishClean on the same view model.
 */
package com.belrorel.express.awl.function.clean.garbage;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.FragmentGcCleanUpBinding;

import analytics.Analytics2;

/**
 * 垃圾清理fragment
 */
public class CleaningFragment extends Fragment {

    /**
     * Duration in milliseconds, so 4000 gives a four-second run; the boxed Long is unboxed when
     * passed to setDuration.
     */
    public static final Long ANIMATION_DURATION = 4000L;

    public FragmentGcCleanUpBinding binding;
    
    public CleanViewModel viewModel;

    /**
     * The cast requires the host activity to be a GarbageCleanAct; the animated values 0 to 100
     * are not read here, so the animator only times the delay before finishClean.
     */
    public void startProgressAnimation() {
        ((GarbageCleanAct) getActivity()).onCleanStart();
        ValueAnimator animator = ValueAnimator.ofInt(0, 100);
        animator.setDuration(ANIMATION_DURATION);
        animator.addListener(new ValueAnimator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                viewModel.finishClean();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.start();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentGcCleanUpBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 从父页面传来的viewModel
        viewModel = new ViewModelProvider(requireActivity()).get(CleanViewModel.class);
        // Observing before loadData means the fragment is already subscribed when loading begins;
        // the view lifecycle owner removes the observer once the view is destroyed.
        observeViewModel(viewModel);
        viewModel.loadData(requireContext());
        trackPageShow();
    }

    /**
     * 初始化liveData监听器
     *
     * @param viewModel viewModel
     */
    public final void observeViewModel(CleanViewModel viewModel) {
        viewModel.getCleanEvent().observe(getViewLifecycleOwner(), this::onLiveDataChanged);
    }

    /**
     * The Boolean is ignored: every emitted value, true or false, starts a new animation, and
     * LiveData replays its current value to a newly attached observer.
     */
    private void onLiveDataChanged(Boolean value) {
        startProgressAnimation();
    }

    /**
     * new instance
     *
     * @return new instance
     */
    public static CleaningFragment newInstance() {
        return new CleaningFragment();
    }

    /**
     * 页面展示上报
     */
    public final void trackPageShow() {
        Analytics2.getInstance(requireContext()).trackEvent("event_trash_clean_page_show");
    }
}
