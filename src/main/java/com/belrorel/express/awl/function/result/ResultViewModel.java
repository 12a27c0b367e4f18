/*
 * Empty final view model inheriting all behavior from BaseAdViewModel.
 */
package com.belrorel.express.awl.function.result;

import com.belrorel.express.awl.function.base.BaseAdViewModel;

@kotlin.e
public final class ResultViewModel extends BaseAdViewModel {
}
