/*
 * Checks the JNDI locator and the delegating manager against a real Weld SE container bound once
 * for the class. Each test instance looks up the manager when it is built, so the binding must
 * exist before construction. The error test therefore rebinds in a finally block.
 */
package org.valmenex.cdi;

import static org.junit.Assert.*;

import javax.enterprise.context.RequestScoped;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.jboss.weld.environment.se.Weld;
import org.jboss.weld.environment.se.WeldContainer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.valmenex.cdi.Example.Bye;
import org.valmenex.cdi.Example.Message;
import org.valmenex.cdi.jndi.JndiBeanManagerLocator;

public class JndiBeanManagerLocatorTest {

  private static final String NAME = "java:comp/BeanManager";

  /**
   * No request context is active in this container, so asking for this bean raises
   * ReferenceUnavailableException.
   */
  @RequestScoped
  static class Visit { }

  private static Object bound;

  private final SimpleBeanManager beans = new JndiBeanManagerLocator().getSimpleBeanManager();

  @BeforeClass
  public static void start() throws NamingException {
    bound = new Weld().disableDiscovery()
        .addBeanClasses(Message.class, Bye.class, Visit.class).initialize().getBeanManager();
    new InitialContext().bind(NAME, bound);
  }

  @AfterClass
  public static void stop() throws NamingException {
    new InitialContext().unbind(NAME);
    // Unbinds first, then closes the container Weld holds as current, which is the one started in
    // start.
    WeldContainer.current().close();
  }

  @Test
  public void findsBoundBeanManager() {
    assertSame(bound, beans.getDelegate());
  }

  @Test
  public void getBeanByType() {
    assertEquals(Bye.class, beans.getBean(Bye.class).getClass());
    assertNull(beans.getBean(Runnable.class));
  }

  @Test
  public void getBeanByName() {
    assertEquals(Bye.class, beans.getBean("bye", Message.class).getClass());
  }

  @Test
  public void getBeansGivesOnePerBean() {
    assertEquals(2, beans.getBeans(Message.class).size());
  }

  @Test
  public void errorPaths() throws NamingException {
    assertThrows(IllegalArgumentException.class, () -> beans.getBean((Class<?>) null));
    // Both Message and Bye are beans of type Message, so this lookup is ambiguous.
    assertThrows(IllegalArgumentException.class, () -> beans.getBean(Message.class));
    assertThrows(ReferenceUnavailableException.class, () -> beans.getBean(Visit.class));
    new InitialContext().unbind(NAME);
    try {
      assertThrows(NoBeanManagerException.class, () -> new JndiBeanManagerLocator().getBeanManager());
    } finally {
      new InitialContext().bind(NAME, bound);
    }
  }

}
