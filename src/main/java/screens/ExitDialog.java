package screens;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.n_2;

public class ExitDialog extends n_2 {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage("Do you want to exit?")
                .setPositiveButton("Exit", (dialog, which) -> getActivity().finishAffinity())
                .setNegativeButton("Cancel", null)
                .create();
    }
}
