// Stand-in for Material's Icons.Filled.Call: a handset, built on first use and cached.
package p3;

import I0.P_2;
import I0.u_2;

import O0.d_2;
import O0.e_2;
import O0.f;

public final class M7 {
    private static e_2 cached;

    private M7() {
    }

    public static final e_2 a() {
        e_2 icon = cached;
        if (icon == null) {
            d_2 builder = new d_2("Filled.Call");
            f path = new f();
            path.j(6.0F, 2.0F);
            path.h(10.0F, 6.0F);
            path.h(8.0F, 9.0F);
            path.h(15.0F, 16.0F);
            path.h(18.0F, 14.0F);
            path.h(22.0F, 18.0F);
            path.h(18.0F, 22.0F);
            path.h(2.0F, 6.0F);
            path.a();
            d_2.a(builder, path.K, new P_2(u_2.b));
            icon = builder.b();
            cached = icon;
        }
        return icon;
    }
}
