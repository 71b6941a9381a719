package reproducer;

import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

public class HelloTest {
    HelloInterface hi;

    public static final String EJB_PROTOCOL_JNDI = "ejb:";
    public static final String DEFAULT_PORT = "4447";
    public static final String DEFAULT_HOST = "localhost";
    /**
     * Form is app/module/bean!interface; the part after the bang must name HelloInterface for the
     * cast in setUp.
     */
    public static final String APP_NAME = "hello-ear/hello/Hello!reproducer.HelloInterface";


    public static void main( String[] args ) throws Exception {
        HelloTest test = new HelloTest();
        // setUp must run first because it assigns hi, which testHello dereferences.
        test.setUp();
        test.testHello();
    }


    public void setUp() throws Exception {
        try {
            hi = (HelloInterface) HelloTest.getEJB();
        } catch (NamingException e) {
            throw e;
        }
        System.out.println("Got an EJB with the new method");
    }

    /**
     * Gets an EJB
     * <p/>
     * Mimicks jndi lookup on remote server to get an EJB.
     *
     * @return Reference to the requested EJB
     * @throws javax.naming.NamingException if JNDI lookup fails
     */
    public static Object getEJB() throws NamingException {
        Context jndiCtx = new InitialContext(getProperties());
        // APP_NAME is then resolved relative to the context bound at ejb:.
        Context ejbContext = (Context) jndiCtx.lookup(EJB_PROTOCOL_JNDI);
        System.out.println("Successfully got ejbContext");
        return ejbContext.lookup(APP_NAME);
    }

    /**
     * Creates a property object for JNDI lookup
     *
     * @return properties for JNDI lookup
     */
    public static Properties getProperties(){
        Properties contextProps = new Properties();
        // With a scoped context the remote.* entries below configure only this InitialContext.
        contextProps.put("org.jboss.ejb.client.scoped.context", true);
        // Lets names with the ejb: prefix resolve through the EJB client naming package.
        contextProps.put("java.naming.factory.url.pkgs", "org.jboss.ejb.client.naming");

        // Enable SSL for the remote connection.
        contextProps.put("remote.connectionprovider.create.options.org.xnio.Options.SSL_ENABLED", "true"); // Enables SSL for the entire connection
        contextProps.put("remote.connection.default.connect.options.org.xnio.Options.SSL_STARTTLS", "true"); // Uses STARTTLS on the default connection

        // Each name listed here must match the default segment in the remote.connection.default
        // keys.
        contextProps.put("remote.connections", "default");
        contextProps.put("remote.connection.default.connect.options.org.xnio.Options.SASL_POLICY_NOANONYMOUS", "false");
        contextProps.put("remote.connection.default.connect.options.org.xnio.Options.SASL_POLICY_NOPLAINTEXT", "false");
        contextProps.put("remote.connection.default.host", DEFAULT_HOST);
        contextProps.put("remote.connection.default.port", DEFAULT_PORT);

        return contextProps;
    }

    public void testHello() {
        System.out.println("Before saying hello");
        System.out.println(hi.sayHello());
        System.out.println("After saying hello");
    }
}
