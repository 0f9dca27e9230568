/*
 * Presenter base that holds its view and model. registerMvpView stores the view cast to V and
 * creates the model from registerModel, so both getters return null until that call.
 */
package mvp.ljb.kt.presenter;

import android.content.Context;

import androidx.fragment.app.Fragment;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

public abstract class BaseMvpPresenter<V extends IViewContract, M extends IModelContract> implements IPresenterContract {

    private V mvpView;
    private M model;

    public abstract Class<? extends M> registerModel();

    @SuppressWarnings("unchecked")
    @Override
    public void registerMvpView(IViewContract view) {
        mvpView = (V) view;
        try {
            model = registerModel().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public V getMvpView() {
        return mvpView;
    }

    public M getModel() {
        return model;
    }

    /**
     * 页面所在的 Activity
     */
    public Context getContext() {
        // A Fragment view yields its activity, which is null when the fragment is detached. Any
        // other view is cast to Context.
        return mvpView instanceof Fragment ? ((Fragment) mvpView).getActivity() : (Context) mvpView;
    }
}
