/*
 * Empty subclass that gives BaseMvpAppCompatActivity's MVP setup a shorter name.
 */
package mvp.ljb.kt.act;

import mvp.ljb.kt.contract.IPresenterContract;

public abstract class BaseMvpActivity<P extends IPresenterContract> extends BaseMvpAppCompatActivity<P> {
}
