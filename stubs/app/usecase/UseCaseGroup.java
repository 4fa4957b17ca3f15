// Stand-in for androidx.camera.core.UseCaseGroup (AndroidX CameraX), as the camera use-case adapter keeps it.
package app.usecase;

import java.util.ArrayList;
import java.util.List;

public class UseCaseGroup {
    public Object identifier;
    private final ArrayList<Object> useCases = new ArrayList<>();

    public List<Object> getUseCases() {
        return useCases;
    }

    public void clear() {
        useCases.clear();
    }

    public void setUseCases(List list) {
        useCases.clear();
        useCases.addAll(list);
    }
}
