// Stand-in for Material's Icons.Filled.CallEnd: a handset lying down, built on first use and cached.
package p3;

import I0.P_2;
import I0.u_2;

import O0.d_2;
import O0.e_2;
import O0.f;

public final class L7 {
    private static e_2 cached;

    private L7() {
    }

    public static final e_2 a() {
        e_2 icon = cached;
        if (icon == null) {
            d_2 builder = new d_2("Filled.CallEnd");
            f path = new f();
            path.j(2.0F, 13.0F);
            path.h(6.0F, 9.0F);
            path.h(18.0F, 9.0F);
            path.h(22.0F, 13.0F);
            path.h(19.0F, 16.0F);
            path.h(16.0F, 13.0F);
            path.h(8.0F, 13.0F);
            path.h(5.0F, 16.0F);
            path.a();
            d_2.a(builder, path.K, new P_2(u_2.b));
            icon = builder.b();
            cached = icon;
        }
        return icon;
    }
}
