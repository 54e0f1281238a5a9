package org.valmenex.cdi;

import javax.enterprise.inject.spi.BeanManager;

/**
 * A BeanManagerLocator finds CDI {@link BeanManager} objects.
 *
 */
public interface BeanManagerLocator {

  /**
   * Gets the bean manager managed by this locator.
   * @return bean manager
   */
  BeanManager getBeanManager();
  
  /**
   * Gets a {@link SimpleBeanManager} for the bean manager managed by this
   * locator.
   * @return simple bean manager
   */
  SimpleBeanManager getSimpleBeanManager();
  
}
