package com.belrorel.express.awl.function.base;

import androidx.lifecycle.ViewModel;

/**
 * Root of the app's view models. Screens that need no state of their own use it as it is.
 */
public class BaseViewModel extends ViewModel {
}
