/*
 * Holds the app's colour palette as packed long constants: package-private base colours, then
 * public alias names that each copy one base, so changing a base value recolours every alias built
 * on it. Every field is a compile-time constant, so Java code reading it gets the number copied in
 * when compiled and must be recompiled to see a change. The class is abstract and holds no
 * instance state.
 */
package app.theme;

/**
 * The palette behind {@link AppColors}, as packed Compose colour values: the sRGB ARGB colour in the
 * high 32 bits, the form a Compose {@code Color} takes on the JVM. The Java screens read the names
 * below as static {@code long} fields through {@code AppColors}, which inherits them; the Kotlin
 * screens read the same names from {@code AppColors} as {@code Color}.
 */
public abstract class AppColorValues {
    /** The screens' background. */
    static final long INK = 0xFF0D0D0DL << 32;
    /** Top, tab and input bars. */
    static final long CHARCOAL = 0xFF161618L << 32;
    /** Cards, panels, sheets and dialogs. */
    static final long GRAPHITE = 0xFF1C1C1EL << 32;
    /** Fields, chips, placeholders and secondary buttons. */
    static final long SLATE = 0xFF2C2C2EL << 32;
    /** Pills and disabled cells. */
    static final long STEEL = 0xFF3A3A3CL << 32;
    /** Dividers and grid lines. */
    static final long SEAM = 0xFF2F2F33L << 32;
    /** Outlines. */
    static final long PEWTER = 0xFF48484AL << 32;
    /** Primary text and icons. */
    static final long WHITE = 0xFFFFFFFFL << 32;
    /** Body text. */
    static final long MIST = 0xFFE5E5EAL << 32;
    /** Secondary text and icons. */
    static final long SILVER = 0xFFAEAEB2L << 32;
    /** Muted text, hints and placeholders. */
    static final long ASH = 0xFF8E8E93L << 32;
    /** Disabled controls. */
    static final long SMOKE = 0xFF5A5A5EL << 32;
    /** The accent. */
    static final long GOLD = 0xFFF0B04AL << 32;
    /** The brand green of the sign-in screens and main buttons. */
    static final long EMERALD = 0xFF1E7A55L << 32;
    /** The own chat bubble. */
    static final long BRONZE = 0xFF4A3A16L << 32;
    /** Text on the accent. */
    static final long ONYX = 0xFF1A1A1AL << 32;
    /** Wins, gains and success. */
    static final long GREEN = 0xFF34C759L << 32;
    /** Losses, errors and destructive actions. */
    static final long RED = 0xFFFF453AL << 32;
    /** Links and information. */
    static final long BLUE = 0xFF0A84FFL << 32;
    /** Chart lines. */
    static final long CYAN = 0xFF5AC8FAL << 32;
    /** Influencer badge. */
    static final long PURPLE = 0xFFBF5AF2L << 32;
    /** The poker table. */
    static final long FELT = 0xFF1F5E3BL << 32;
    /** The poker table's rim. */
    static final long WOOD = 0xFF6B4A2BL << 32;
    /** Overlays on media. */
    static final long SCRIM = 0x99000000L << 32;

    /**
     * Each base literal carries the L suffix so it is a long before the shift: 0xFFF0B04AL << 32
     * is 0xFFF0B04A00000000, with the low 32 bits left zero. An int literal would be shifted by 32
     * mod 32, that is not at all, and then sign-extended. From here on every name is public and
     * equals one base, so ACCENT, accent and progress are the same number.
     */
    public static final long a = GOLD;
    public static final long ACCENT = GOLD;
    public static final long Accent = GOLD;
    public static final long accent = GOLD;
    public static final long accentColor = GOLD;
    public static final long accentText = GOLD;
    /**
     * The action colours differ: actionFirst takes the neutral SLATE fill, while actionSecond and
     * actionText take the GOLD accent.
     */
    public static final long actionFirst = SLATE;
    public static final long actionSecond = GOLD;
    public static final long actionText = GOLD;
    /**
     * Five spellings of background map to INK, as do screenBackground, OffBlack and defaultColor.
     */
    public static final long BACKGROUND = INK;
    public static final long Background = INK;
    public static final long background = INK;
    public static final long BackgroundColor = INK;
    public static final long backgroundColor = INK;
    public static final long badgeBackground = GOLD;
    public static final long boxBackground = SLATE;
    public static final long buttonBackground = GOLD;
    /**
     * buttonText is ONYX rather than WHITE, pairing with buttonBackground's GOLD.
     */
    public static final long buttonText = ONYX;
    /**
     * Card, CARD_BACKGROUND, CardBackground, cardBackground, cardColor, containerColor,
     * rowBackground and Layer2 all resolve to GRAPHITE.
     */
    public static final long Card = GRAPHITE;
    public static final long CARD_BACKGROUND = GRAPHITE;
    public static final long CardBackground = GRAPHITE;
    public static final long cardBackground = GRAPHITE;
    public static final long cardColor = GRAPHITE;
    public static final long chipBackground = SLATE;
    /**
     * The bare name color maps to SILVER, the secondary shade, not to WHITE.
     */
    public static final long color = SILVER;
    public static final long containerColor = GRAPHITE;
    public static final long contentColor = WHITE;
    public static final long d = WHITE;
    public static final long DANGER = RED;
    public static final long defaultCardColor = GRAPHITE;
    /**
     * defaultColor is the background INK, while defaultCardColor and defaultTextColor are GRAPHITE
     * and WHITE.
     */
    public static final long defaultColor = INK;
    public static final long defaultCursorColor = GOLD;
    public static final long defaultTextColor = WHITE;
    public static final long deleteColor = RED;
    public static final long descriptionText = SILVER;
    public static final long destructive = RED;
    /**
     * Divider, divider, dividerColor and gridLine all use SEAM, which is separate from the outline
     * colour PEWTER.
     */
    public static final long Divider = SEAM;
    public static final long divider = SEAM;
    public static final long dividerColor = SEAM;
    public static final long dotInactive = SMOKE;
    public static final long error = RED;
    public static final long f = SILVER;
    public static final long fieldBackground = SLATE;
    public static final long foreground = WHITE;
    public static final long gridLine = SEAM;
    public static final long h = SEAM;
    public static final long headerBackground = CHARCOAL;
    public static final long Highlight = GOLD;
    public static final long highlight = GOLD;
    /**
     * Names are case-sensitive and some near-twins differ in colour: HighlightColor is SLATE while
     * Highlight and highlight are GOLD, so picking the wrong spelling changes the colour with no
     * compile error.
     */
    public static final long HighlightColor = SLATE;
    public static final long hintColor = ASH;
    public static final long hintText = ASH;
    public static final long i = INK;
    public static final long icon = SILVER;
    public static final long iconTint = SILVER;
    public static final long inactive = SMOKE;
    public static final long InputBackground = SLATE;
    public static final long inputBackground = SLATE;
    public static final long k = SMOKE;
    public static final long l = SLATE;
    public static final long labelBackground = SLATE;
    public static final long labelText = SILVER;
    public static final long Layer2 = GRAPHITE;
    public static final long LightGray = SILVER;
    public static final long link = BLUE;
    public static final long lockTint = GOLD;
    public static final long m = GRAPHITE;
    public static final long muted = ASH;
    public static final long negative = RED;
    public static final long negativeNetColor = RED;
    /**
     * Neutral is MIST but neutral is ASH; neutralNetColor follows the lower-case ASH.
     */
    public static final long Neutral = MIST;
    public static final long neutral = ASH;
    public static final long neutralNetColor = ASH;
    public static final long o = CHARCOAL;
    public static final long OffBlack = INK;
    public static final long OnBackground = WHITE;
    public static final long OnSurface = WHITE;
    public static final long outline = PEWTER;
    /**
     * The overlay pair: SCRIM, which is black at alpha 0x99 (153 of 255, about 60%), under WHITE
     * content.
     */
    public static final long OVERLAY_BACKGROUND = SCRIM;
    public static final long OVERLAY_CONTENT = WHITE;
    /**
     * Panel maps to the background INK, whereas panelBackground is GRAPHITE.
     */
    public static final long Panel = INK;
    public static final long panelBackground = GRAPHITE;
    public static final long Placeholder = ASH;
    public static final long placeholderText = ASH;
    public static final long positive = GREEN;
    public static final long positiveNetColor = GREEN;
    /**
     * Primary is the green EMERALD while primary and primaryColor are WHITE, so the case chosen
     * decides the colour.
     */
    public static final long Primary = EMERALD;
    public static final long primary = WHITE;
    public static final long primaryColor = WHITE;
    /**
     * primarySurface and surfaceElevated share SLATE, while secondarySurface, surface and Surface
     * share GRAPHITE.
     */
    public static final long primarySurface = SLATE;
    public static final long primaryText = WHITE;
    public static final long profileDeleteColor = RED;
    public static final long progress = GOLD;
    public static final long rowBackground = GRAPHITE;
    public static final long screenBackground = INK;
    public static final long SearchBackground = SLATE;
    public static final long searchFieldBackground = SLATE;
    /**
     * SecondaryColor is the GOLD accent, unlike SecondaryText and secondaryText, which are SILVER.
     */
    public static final long SecondaryColor = GOLD;
    public static final long secondarySurface = GRAPHITE;
    public static final long SecondaryText = SILVER;
    public static final long secondaryText = SILVER;
    public static final long Subtle = SLATE;
    public static final long success = GREEN;
    public static final long Surface = GRAPHITE;
    public static final long surface = GRAPHITE;
    public static final long surfaceElevated = SLATE;
    public static final long surfaceVariant = SLATE;
    /**
     * text, TEXT_PRIMARY, TextColor, textColor, TextPrimary and textPrimary are all WHITE; the
     * secondary text names are SILVER; TextMuted, textMuted and textTertiary are ASH.
     */
    public static final long text = WHITE;
    public static final long TEXT_PRIMARY = WHITE;
    public static final long TEXT_SECONDARY = SILVER;
    public static final long TextColor = WHITE;
    public static final long textColor = WHITE;
    public static final long TextMuted = ASH;
    public static final long textMuted = ASH;
    public static final long TextPrimary = WHITE;
    public static final long textPrimary = WHITE;
    public static final long TextSecondary = SILVER;
    public static final long textSecondary = SILVER;
    public static final long textTertiary = ASH;
    /**
     * All three top-bar names match headerBackground's CHARCOAL.
     */
    public static final long toolbarBackground = CHARCOAL;
    public static final long TOP_BAR_BACKGROUND = CHARCOAL;
    public static final long topBarBackground = CHARCOAL;
}
