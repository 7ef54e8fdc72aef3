// Stand-in for a Play services API client: a BaseGmsClient whose service is a ServiceProxy.
package gmsclient;

import com.google.android.gms.common.internal.a_2;

public final class ApiClient extends a_2 {
}
