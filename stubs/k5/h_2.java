// Stand-in for the Play services tasks SuccessContinuation: then(result) returns the next task.
package k5;

public interface h_2 {
    i_2 c(Object result) throws Exception;
}
