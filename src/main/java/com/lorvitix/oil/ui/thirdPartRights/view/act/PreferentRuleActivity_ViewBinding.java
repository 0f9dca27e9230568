/*
 * Binds the rules screen's text_view and container ids into PreferentRuleActivity's fields, and
 * nulls them in unbind. A missing id or wrong type throws during construction.
 */
package com.lorvitix.oil.ui.thirdPartRights.view.act;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvitix.oil.R;

public class PreferentRuleActivity_ViewBinding implements Unbinder {
  private PreferentRuleActivity target;

  public PreferentRuleActivity_ViewBinding(PreferentRuleActivity target) {
    // Searches from the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public PreferentRuleActivity_ViewBinding(PreferentRuleActivity target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PreferentRuleActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.container = null;
  }
}
