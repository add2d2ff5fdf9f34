package unnamed;

import com.google.zxing.oned.rss.DataCharacter;
import com.google.zxing.oned.rss.FinderPattern;

/**
 * Encapsulates a Data Character to be decoded in conjunction with its corresponding finder pattern.
 */
public final class DataCharacterWithFinder extends DataCharacter {
    public final FinderPattern finderPattern;
    /**
     * The constructor does not set this, so it starts at 0.
     */
    public int count;

    public DataCharacterWithFinder(int value,
                                   int checksumPortion,
                                   FinderPattern finderPattern) {
        super(value, checksumPortion);
        this.finderPattern = finderPattern;
    }
}
