/*
 * Confirmation dialog for leaving the app: Exit calls finishAffinity, closing this activity and
 * the ones below it in the task, while Cancel only closes the dialog.
 */
package screens;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class ExitDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage("Do you want to exit?")
                .setPositiveButton("Exit", (dialog, which) -> getActivity().finishAffinity())
                .setNegativeButton("Cancel", null)
                .create();
    }
}
