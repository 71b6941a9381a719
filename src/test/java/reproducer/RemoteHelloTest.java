package reproducer;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Looks up the bean as HelloTest.main does; needs the server that server.sh starts.
 */
public class RemoteHelloTest {
    @Test
    public void sayHelloThroughServer() throws Exception {
        HelloTest test = new HelloTest();
        test.setUp();
        assertEquals("Hello", test.hi.sayHello());
    }
}
