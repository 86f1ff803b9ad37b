package sample;

public class PublicClassConstant {
    public static final int MAX_SIZE = 10;
    public static String defaultName = "none";
    private static final int MIN_SIZE = 1;
}
