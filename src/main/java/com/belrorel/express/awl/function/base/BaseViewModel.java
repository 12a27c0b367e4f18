package com.belrorel.express.awl.function.base;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import app.App;

/**
 * Root of the app's view models. Screens that need no state of their own use it as it is.
 */
public class BaseViewModel extends ViewModel {

    /**
     * The application context, for view models that reach system services.
     */
    @Nullable
    public Context getContext() {
        return App.Companion.getApp();
    }
}
