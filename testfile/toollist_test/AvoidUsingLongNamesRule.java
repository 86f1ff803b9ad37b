/*
 * Sample importing from sun.misc, com.sun and java.util, and using two.
 */
package sample;

import sun.misc.Unsafe;
import com.sun.net.httpserver.HttpServer;
import java.util.List;

public class AvoidUsingLongNamesRule {
    List<HttpServer> servers;
    Unsafe unsafe;
}
