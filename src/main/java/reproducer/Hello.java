/*
 * Stateless bean reached through its remote interface; its one method always returns the fixed
 * greeting "Hello".
 */
package reproducer;

import javax.ejb.Remote;
import javax.ejb.Stateless;

/**
 * The stateless bean that HelloTest.APP_NAME names: bean Hello of module hello in hello-ear.
 */
@Stateless
@Remote(HelloInterface.class)
public class Hello implements HelloInterface {
    public String sayHello() {
        return "Hello";
    }
}
