// Stand-in for Compose Navigation's PopUpToBuilder: the options of popping up to a destination.
package d2;

public final class PopUpToBuilder {
    public boolean inclusive;
    public boolean saveState;
}
