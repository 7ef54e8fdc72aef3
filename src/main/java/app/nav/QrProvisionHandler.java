package app.nav;

import A5.W_2;

import Y4.A_2;

import android.net.Uri;

import androidx.lifecycle.N_2;

import app.softphone.data.CallRepository;
import app.softphone.data.QrPayload;

import qr.scan.ProvisionTask;
import qr.scan.ScanError;
import qr.scan.ScanParsed;
import qr.scan.ScanViewModel;

import x5.t_2;
import x5.v;

/** Parses a scanned provisioning QR, reports the result and then calls [onHandled]. */
public final class QrProvisionHandler extends e5.i_2 implements l5.e_2 {
    public final Uri scannedUri;
    public final ScanViewModel viewModel;
    public final l5.a_2 onHandled;

    public QrProvisionHandler(Uri uri, ScanViewModel scanViewModel, l5.a_2 a_2Var, c5.c_2 c_2Var) {
        super(2, c_2Var);
        scannedUri = uri;
        viewModel = scanViewModel;
        onHandled = a_2Var;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        t_2 t_2Var = (t_2) obj;
        QrProvisionHandler handler = (QrProvisionHandler) l((c5.c_2) obj2, t_2Var);
        A_2 unit = A_2.a;
        handler.n(unit);
        return unit;
    }

    @Override
    public final c5.c_2 l(c5.c_2 c_2Var, Object obj) {
        ScanViewModel scanViewModel = viewModel;
        l5.a_2 a_2Var = onHandled;
        return new QrProvisionHandler(scannedUri, scanViewModel, a_2Var, c_2Var);
    }

    @Override
    public final Object n(Object obj) {
        Y4.a_2.e(obj);
        Uri uri = scannedUri;
        // A null URI does nothing at all, and onHandled is not called.
        if (uri != null) {
            ScanViewModel vm = viewModel;
            vm.repository.getClass();
            QrPayload provision = CallRepository.parseProvisioningUri(uri);
            W_2 holder = vm.state;
            // An unparseable URI sets a ScanError state and starts no task. A parsed one sets
            // ScanParsed first and then starts the provisioning task.
            if (provision == null) {
                ScanError error = new ScanError("That QR isn't a Brightline provisioning code.");
                holder.getClass();
                holder.j(null, error);
            } else {
                ScanParsed parsed = new ScanParsed(provision);
                holder.getClass();
                holder.j(null, parsed);
                v.s(N_2.i(vm), null, null, new ProvisionTask(vm, provision, null), 3);
            }
            // Runs after the state is set, for both the error and the parsed outcome.
            onHandled.a();
        }
        return A_2.a;
    }
}
