/*
 * Contract the looked-up bean is cast to, and its greeting string gets printed.
 */
package reproducer;

public interface HelloInterface {
    String sayHello();
}
