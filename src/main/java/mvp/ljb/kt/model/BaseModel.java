/*
 * Empty base for models, which BaseMvpPresenter creates through a no-argument constructor.
 */
package mvp.ljb.kt.model;

import mvp.ljb.kt.contract.IModelContract;

public abstract class BaseModel implements IModelContract {
}
