package ui.font.resolution;

/** A font family: DefaultFontFamily or a GenericFontFamily. */
public abstract class FontFamily {
}
