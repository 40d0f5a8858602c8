package adapter.gdt.nativead;

/**
 * Reads the bidding loss reason the mediation passes: a number, or a string holding one.
 */
public class LossReasonParser {

    /**
     * The reason as an int, -1 when it is missing or not a number.
     */
    public static int parse(Object reason) {
        if (reason instanceof Number) {
            return ((Number) reason).intValue();
        }
        if (reason instanceof String) {
            try {
                return Integer.parseInt(((String) reason).trim());
            } catch (NumberFormatException e) {
                return -1;
            }
        }
        return -1;
    }
}
