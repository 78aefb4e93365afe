/*
 * Defines the game skill categories, each with a bit mask, display name, description, normal and
 * black icon resources and an opaque ARGB color. The REASONING and MEMORY labels, and the MEMORY
 * icons, depend on SyleTraApplication.is2_4, which is read once when the enum class initializes.
 * extract maps one exact mask back to its constant, and suitableGameSkills tests whether a
 * combined mask contains given bits. Each constant also carries a mutable percent shared by all
 * code in the process.
 */
package com.syterix.playmamalite1.types;

import android.support.annotation.DrawableRes;

import com.syterix.playmamalite1.SyleTraApplication;
import com.syterix.playmamalite1.R;

public enum EGamesSkills {
    /**
     * The masks are distinct single bits from 0x01 to 0x40, not in declaration order, so skills
     * can be OR-ed into one int.
     */
    FINE_MOTOR(0x0001, "Fine motor", "Small, precise movements", R.drawable.fine_motor, R.drawable.fine_motor_bl, 0xFFFAA543),
    COORDINATION(0x0002, "Coordination", "Major movements like walking, balancing, jumping and reaching", R.drawable.coordination, R.drawable.coordination_bl, 0xFF12938C),
    SPEECH(0x0004, "Speech", "Listening, understanding and saying", R.drawable.speech, R.drawable.speech_bl, 0xFF8AC86E),
    FIVE_SENSES(0x0040, "5 Senses", "Touching, smelling, hearing, tasting and seeing", R.drawable.senses, R.drawable.senses_bl, 0xFFC1489B),
    REASONING(0x0010, SyleTraApplication.is2_4 ? "Cognitive" : "Reasoning",
            SyleTraApplication.is2_4 ? "Problem-solving, drawing conclusions, processing and recalling information"
                    : "Problem-solving and drawing conclusions", R.drawable.reasoning, R.drawable.reasoning_bl, 0xFFE2B87C),
    MEMORY(0x0020, SyleTraApplication.is2_4 ? "Creativity" : "Memory",
            SyleTraApplication.is2_4 ? "Activating imagination to create new ideas"
                    : "Retaining and recalling information; maintaining attention",
            SyleTraApplication.is2_4 ? R.drawable.memory_2_4 : R.drawable.memory,
            SyleTraApplication.is2_4 ? R.drawable.memory_2_4_bl : R.drawable.memory_bl, 0xFFD35427),
    SOCIAL(0x0008, "Social", "Leaning to interact with others", R.drawable.social, R.drawable.social_bl, 0xFFFED234);

    private final int mask;
    /**
     * The display label returned by toString; Enum.name() still returns the constant identifier,
     * e.g. MEMORY.
     */
    private final String name;
    private final String description;
    @DrawableRes
    private final int iconRes;
    @DrawableRes
    private final int iconResBlack;
    private final int color;
    /**
     * Not final and not set by the constructor, so it starts at 0 and any setPercent call changes
     * it for every user of that constant.
     */
    private int percent;

    EGamesSkills(int mask, String name, String description, @DrawableRes int res, @DrawableRes int resBlack, int color) {
        this.mask = mask;
        this.name = name;
        this.description = description;
        this.iconRes = res;
        this.color = color;
        this.iconResBlack = resBlack;
    }

    public int value() {
        return mask;
    }

    @DrawableRes
    public int getIconRes() {
        return iconRes;
    }

    public int getColor() {
        return color;
    }

    @Override
    public String toString() {
        return name;
    }

    /**
     * Only an exact single mask matches. A combined tag such as 0x0003 or an unknown value returns
     * null.
     */
    public static EGamesSkills extract(int tag) {
        for (EGamesSkills it : EGamesSkills.values()) {
            if (tag == it.value()) {
                return it;
            }
        }
        return null;
    }

    /**
     * True when every bit of skillsValue is set in tag. For example, tag 0x0005 with 0x0004 is
     * true, and with 0x0006 is false; a skillsValue of 0 always gives true.
     */
    public static boolean suitableGameSkills(int tag, int skillsValue) {
        return (tag & skillsValue) == skillsValue;
    }

    public String getDescription() {
        return description;
    }

    public int getIconResBlack() {
        return iconResBlack;
    }

    /**
     * No range check is applied to the stored value.
     */
    public void setPercent(int percent) {
        this.percent = percent;
    }

    public int getPercent() {
        return percent;
    }
}
