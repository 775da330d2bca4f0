// Part of the ad-network stand-ins in stubs/: the plain dialog that stands for a shown ad, with the
// ad unit or placement as its text. A tap on it is a click on the ad and closes it; cancelling it
// (back) is the ad's close.
package standin;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

public class AdDialog {
    public static void show(Context context, String unit, Runnable clicked, Runnable closed) {
        Dialog dialog = new Dialog(context);
        TextView text = new TextView(context);
        text.setText(unit);
        text.setPadding(48, 48, 48, 48);
        text.setOnClickListener(view -> {
            dialog.dismiss();
            clicked.run();
        });
        dialog.setContentView(text);
        dialog.setOnCancelListener(cancelled -> closed.run());
        dialog.show();
    }
}
