/*
 * Mutable holder pairing a submodule path with its SubmoduleDeinitCommand status; the constructor
 * and setters store whatever they are given, null included, without checks.
 */
package unnamed;

import org.eclipse.jgit.api.SubmoduleDeinitCommand;

public class SubmoduleStatus {


    private String submodulePath;
    private SubmoduleDeinitCommand.SubmoduleDeinitStatus status;

    public SubmoduleStatus(String submodulePath, SubmoduleDeinitCommand.SubmoduleDeinitStatus status) {
        this.submodulePath = submodulePath;
        this.status = status;
    }


    public String getSubmodulePath() {
        return submodulePath;
    }

    public void setSubmodulePath(String submodulePath) {
        this.submodulePath = submodulePath;
    }

    public SubmoduleDeinitCommand.SubmoduleDeinitStatus getStatus() {
        return status;
    }

    public void setStatus(SubmoduleDeinitCommand.SubmoduleDeinitStatus status) {
        this.status = status;
    }
}
