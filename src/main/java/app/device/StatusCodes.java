/*
 * Integer status codes 1000 through 1003, each named by its value.
 */
package app.device;

public class StatusCodes {
    public static final int CODE_1000 = 1000;
    public static final int CODE_1001 = 1001;
    public static final int CODE_1002 = 1002;
    public static final int CODE_1003 = 1003;
}
