/*
 * Starts a Weld SE container with two beans and binds its BeanManager under the JNDI name the
 * locator reads. It then prints one lookup by type, one by name and one of all Message beans.
 */
package org.valmenex.cdi;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Named;
import javax.naming.InitialContext;

import org.jboss.weld.environment.se.Weld;
import org.jboss.weld.environment.se.WeldContainer;
import org.valmenex.cdi.jndi.JndiBeanManagerLocator;

/**
 * Plays the container's part with Weld SE, then uses the library.
 *
 */
public class Example {

  static class Message {
    @Override
    public String toString() {
      // Prints the runtime class name, so the output shows which bean answered.
      return "hello from " + getClass().getSimpleName();
    }
  }

  @ApplicationScoped @Named("bye")
  static class Bye extends Message { }

  /**
   * Runs the example.
   * @param args not used
   * @throws Exception if JNDI fails
   */
  public static void main(String[] args) throws Exception {
    try (WeldContainer container = new Weld().disableDiscovery()
        .addBeanClasses(Message.class, Bye.class).initialize()) {
      new InitialContext().bind("java:comp/BeanManager", container.getBeanManager());
      SimpleBeanManager beans = new JndiBeanManagerLocator().getSimpleBeanManager();
      System.out.println("by type: " + beans.getBean(Bye.class));
      // The name bye belongs to Bye, which is also a Message, so the cast to Message succeeds.
      System.out.println("by name: " + beans.getBean("bye", Message.class));
      System.out.println("all: " + beans.getBeans(Message.class));
    }
  }

}
