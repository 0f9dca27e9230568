/*
 * Presenter contract: the base screens call registerMvpView once, right after creating the
 * presenter.
 */
package mvp.ljb.kt.contract;

public interface IPresenterContract {

    /**
     * 页面创建时绑定
     */
    void registerMvpView(IViewContract view);
}
