/*
 * Creates or wraps the view tree of the activity_menu layout and exposes its root ConstraintLayout
 * plus twenty-five typed descendants as final fields, among them seventeen CheckBoxes, two
 * RadioButtons, a RadioGroup and a TableLayout. Both inflate overloads end in bind, the only
 * caller of the private constructor. bind searches each required view in a fixed order and
 * constructs only when all are present. The first absent one ends the search with a
 * NullPointerException naming its resource, so a returned binding never has a null field.
 */
package su.bravalin.uhechemicaltests.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.bravalin.uhechemicaltests.R;

public final class ActivityMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final Button buttonCloseMenu;

  @NonNull
  public final CheckBox cbCa;

  @NonNull
  public final CheckBox cbCl;

  @NonNull
  public final CheckBox cbCu;

  @NonNull
  public final CheckBox cbFe;

  @NonNull
  public final CheckBox cbFeCh;

  @NonNull
  public final CheckBox cbGH;

  @NonNull
  public final CheckBox cbK;

  @NonNull
  public final CheckBox cbKH;

  @NonNull
  public final CheckBox cbMg;

  @NonNull
  public final CheckBox cbMn;

  @NonNull
  public final CheckBox cbMnO;

  @NonNull
  public final CheckBox cbNH;

  @NonNull
  public final CheckBox cbNO2;

  @NonNull
  public final CheckBox cbNO3;

  @NonNull
  public final CheckBox cbPH;

  @NonNull
  public final CheckBox cbPO4;

  @NonNull
  public final CheckBox cbSi;

  @NonNull
  public final RadioButton radioButtonIPS;

  @NonNull
  public final RadioButton radioButtonOLED;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvMenu;

  /**
   * Seventeen parameters are CheckBoxes and several others share a type. A swapped argument in
   * bind's constructor call therefore compiles yet wires a view to the wrong field, so the call
   * must list views in exactly this order.
   */
  private ActivityMenuBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull Button buttonCloseMenu, @NonNull CheckBox cbCa, @NonNull CheckBox cbCl,
      @NonNull CheckBox cbCu, @NonNull CheckBox cbFe, @NonNull CheckBox cbFeCh,
      @NonNull CheckBox cbGH, @NonNull CheckBox cbK, @NonNull CheckBox cbKH, @NonNull CheckBox cbMg,
      @NonNull CheckBox cbMn, @NonNull CheckBox cbMnO, @NonNull CheckBox cbNH,
      @NonNull CheckBox cbNO2, @NonNull CheckBox cbNO3, @NonNull CheckBox cbPH,
      @NonNull CheckBox cbPO4, @NonNull CheckBox cbSi, @NonNull RadioButton radioButtonIPS,
      @NonNull RadioButton radioButtonOLED, @NonNull RadioGroup radioGroup,
      @NonNull TableLayout tableLayout, @NonNull TextView textView4, @NonNull TextView tvMenu) {
    this.rootView = rootView;
    this.button = button;
    this.buttonCloseMenu = buttonCloseMenu;
    this.cbCa = cbCa;
    this.cbCl = cbCl;
    this.cbCu = cbCu;
    this.cbFe = cbFe;
    this.cbFeCh = cbFeCh;
    this.cbGH = cbGH;
    this.cbK = cbK;
    this.cbKH = cbKH;
    this.cbMg = cbMg;
    this.cbMn = cbMn;
    this.cbMnO = cbMnO;
    this.cbNH = cbNH;
    this.cbNO2 = cbNO2;
    this.cbNO3 = cbNO3;
    this.cbPH = cbPH;
    this.cbPO4 = cbPO4;
    this.cbSi = cbSi;
    this.radioButtonIPS = radioButtonIPS;
    this.radioButtonOLED = radioButtonOLED;
    this.radioGroup = radioGroup;
    this.tableLayout = tableLayout;
    this.textView4 = textView4;
    this.tvMenu = tvMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root bind received, already checked as a ConstraintLayout by its cast.
    return rootView;
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false means parent is never dereferenced and the root takes no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout's own root, which bind needs, while a non-null parent still
    // supplies layout params; attaching happens afterwards. attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is assigned before every search, so on a break it identifies exactly the view that
      // failed and no later search runs.
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The resource id is button_close_menu while the field is buttonCloseMenu, so an error for
      // this view names button_close_menu, not the field.
      id = R.id.button_close_menu;
      Button buttonCloseMenu = ViewBindings.findChildViewById(rootView, id);
      if (buttonCloseMenu == null) {
        break missingId;
      }

      // Each CheckBox is required on its own: a layout lacking any single one makes bind throw,
      // even if the other sixteen exist.
      id = R.id.cbCa;
      CheckBox cbCa = ViewBindings.findChildViewById(rootView, id);
      if (cbCa == null) {
        break missingId;
      }

      id = R.id.cbCl;
      CheckBox cbCl = ViewBindings.findChildViewById(rootView, id);
      if (cbCl == null) {
        break missingId;
      }

      id = R.id.cbCu;
      CheckBox cbCu = ViewBindings.findChildViewById(rootView, id);
      if (cbCu == null) {
        break missingId;
      }

      id = R.id.cbFe;
      CheckBox cbFe = ViewBindings.findChildViewById(rootView, id);
      if (cbFe == null) {
        break missingId;
      }

      id = R.id.cbFeCh;
      CheckBox cbFeCh = ViewBindings.findChildViewById(rootView, id);
      if (cbFeCh == null) {
        break missingId;
      }

      id = R.id.cbGH;
      CheckBox cbGH = ViewBindings.findChildViewById(rootView, id);
      if (cbGH == null) {
        break missingId;
      }

      id = R.id.cbK;
      CheckBox cbK = ViewBindings.findChildViewById(rootView, id);
      if (cbK == null) {
        break missingId;
      }

      id = R.id.cbKH;
      CheckBox cbKH = ViewBindings.findChildViewById(rootView, id);
      if (cbKH == null) {
        break missingId;
      }

      id = R.id.cbMg;
      CheckBox cbMg = ViewBindings.findChildViewById(rootView, id);
      if (cbMg == null) {
        break missingId;
      }

      id = R.id.cbMn;
      CheckBox cbMn = ViewBindings.findChildViewById(rootView, id);
      if (cbMn == null) {
        break missingId;
      }

      id = R.id.cbMnO;
      CheckBox cbMnO = ViewBindings.findChildViewById(rootView, id);
      if (cbMnO == null) {
        break missingId;
      }

      id = R.id.cbNH;
      CheckBox cbNH = ViewBindings.findChildViewById(rootView, id);
      if (cbNH == null) {
        break missingId;
      }

      id = R.id.cbNO2;
      CheckBox cbNO2 = ViewBindings.findChildViewById(rootView, id);
      if (cbNO2 == null) {
        break missingId;
      }

      id = R.id.cbNO3;
      CheckBox cbNO3 = ViewBindings.findChildViewById(rootView, id);
      if (cbNO3 == null) {
        break missingId;
      }

      id = R.id.cbPH;
      CheckBox cbPH = ViewBindings.findChildViewById(rootView, id);
      if (cbPH == null) {
        break missingId;
      }

      id = R.id.cbPO4;
      CheckBox cbPO4 = ViewBindings.findChildViewById(rootView, id);
      if (cbPO4 == null) {
        break missingId;
      }

      id = R.id.cbSi;
      CheckBox cbSi = ViewBindings.findChildViewById(rootView, id);
      if (cbSi == null) {
        break missingId;
      }

      // The RadioButtons are searched from rootView, not through radioGroup, so they are found
      // wherever they sit under the root. radioGroup is required by its own lookup.
      id = R.id.radioButtonIPS;
      RadioButton radioButtonIPS = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonIPS == null) {
        break missingId;
      }

      id = R.id.radioButtonOLED;
      RadioButton radioButtonOLED = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonOLED == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.tableLayout;
      TableLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tvMenu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded; the cast needs the layout's root to
      // be a ConstraintLayout, else it throws ClassCastException.
      return new ActivityMenuBinding((ConstraintLayout) rootView, button, buttonCloseMenu, cbCa,
          cbCl, cbCu, cbFe, cbFeCh, cbGH, cbK, cbKH, cbMg, cbMn, cbMnO, cbNH, cbNO2, cbNO3, cbPH,
          cbPO4, cbSi, radioButtonIPS, radioButtonOLED, radioGroup, tableLayout, textView4, tvMenu);
    }
    // Example: if every view up to cbMn is found but cbMnO is absent, id is R.id.cbMnO and the
    // twelve searches from cbNH to tvMenu are skipped. The message then ends with the name
    // getResourceName returns, of the form package:id/cbMnO.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException although nothing null is dereferenced here; the
    // message, not the type, says which view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
