package rule.javacoding.string;

import org.junit.Test;

import static org.junit.Assert.*;
import static rule.helper.Findings.*;

public class StringTest {
    @Test
    public void nonLiteralInStringBufferResolvesItsLiteralArguments() throws Exception {
        assertEquals("", out(() -> AvoidNonLiteralinStingBuffer.main(new String[0])));
    }
}
