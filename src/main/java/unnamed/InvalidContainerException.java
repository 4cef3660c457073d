/*
 * Exception for placing a fragment in an unsuitable container, which it keeps; flag 1 selects the
 * FragmentContainerView message, and any other value selects the <fragment>-tag message.
 */
package unnamed;

import android.view.ViewGroup;

public final class InvalidContainerException extends ContainerException {

    public final ViewGroup container;
    public InvalidContainerException(FragmentRef fragment, ViewGroup container, int flag) {
        super(fragment, flag == 1 ? "Attempting to add fragment " + fragment + " to container " + container
                + " which is not a FragmentContainerView" :
        "Attempting to use <fragment> tag to add fragment "
                + fragment + " to container " + container);

        this.container = container;
    }
}
