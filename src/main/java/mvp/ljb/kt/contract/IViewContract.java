/*
 * What a presenter may ask of its screen: Rx lifetime binding, the state view, and loading on or
 * off.
 */
package mvp.ljb.kt.contract;

import com.example.baselib.state.YsStateView;
import com.trello.rxlifecycle3.LifecycleTransformer;

public interface IViewContract {

    /**
     * 页面销毁时结束请求
     */
    LifecycleTransformer bindToLife();

    YsStateView getStateView();

    void showLoading();

    void hideLoading();
}
