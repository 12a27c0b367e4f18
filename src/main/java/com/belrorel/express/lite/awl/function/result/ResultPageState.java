/*
 * Singleton that persists a result-page first-entry flag in SPUtils' default store; reads return
 * true until setFirstEnterResult writes a value.
 */
package com.belrorel.express.lite.awl.function.result;

import com.blankj.utilcode.util.SPUtils;

@kotlin.e
public final class ResultPageState {

    public static final ResultPageState INSTANCE = new ResultPageState();

    public boolean isFirstEnterResult(){
        return SPUtils.getInstance().getBoolean( "is_first_enter_result_page", true);
    }

    public void setFirstEnterResult(boolean isFirst){
        SPUtils.getInstance().put("is_first_enter_result_page", isFirst);
    }

}
