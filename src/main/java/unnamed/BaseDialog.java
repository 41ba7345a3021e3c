/*
 * Base for dialogs whose content a subclass supplies through createView. The constructor prepares
 * an AlertDialog.Builder and an inflater. show and dismiss post ShowDialogTask and
 * DismissDialogTask to the activity's UI thread, and those tasks read and write the
 * package-visible dialog and builder fields.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public abstract class BaseDialog {
    protected LayoutInflater inflater;
    private Context context;
    AlertDialog dialog;
    AlertDialog.Builder builder;

    public BaseDialog(Context context){
        this.context = context;
        this.builder = new AlertDialog.Builder(context);
        // isCancelable is called from this constructor before subclass fields are set, so an
        // override must not depend on them.
        this.builder.setCancelable(isCancelable());
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void show(boolean isCancelable)
    {
        ((Activity)getContext()).runOnUiThread(new ShowDialogTask(this,isCancelable));
    }

    protected boolean isCancelable()
    {
        return true;
    }

    public void dismiss()
    {
        ((Activity)getContext()).runOnUiThread(new DismissDialogTask(this));
    }

    public AlertDialog getDialog()
    {
        return this.dialog;
    }

    protected abstract View createView();

    public Context getContext()
    {
        return this.context;
    }
}
