package unnamed;

public interface ProgressContext {

}
