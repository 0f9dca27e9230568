/*
 * Marker interface with no methods; BaseMvpPresenter's model type must implement it.
 */
package mvp.ljb.kt.contract;

public interface IModelContract {
}
