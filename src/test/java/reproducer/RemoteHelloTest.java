/*
 * Drives HelloTest.setUp: with the running server it must yield a bean answering "Hello", and with
 * an unloadable JNDI factory it must throw NamingException.
 */
package reproducer;

import static org.junit.Assert.assertEquals;

import javax.naming.NamingException;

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

    @Test(expected = NamingException.class)
    public void setUpFailsWhenLookupFails() throws Exception {
        System.setProperty("java.naming.factory.initial", "no.such.Factory");
        try {
            new HelloTest().setUp();
        } finally {
            // Cleared even when setUp throws, so the bad factory never reaches later tests in this
            // JVM.
            System.clearProperty("java.naming.factory.initial");
        }
    }
}
