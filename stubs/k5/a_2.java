// Stand-in for the Play services tasks Continuation: then(task) runs once the task completes.
package k5;

public interface a_2 {
    Object b(i_2 task) throws Exception;
}
