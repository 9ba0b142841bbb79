/*
 * Turns an object into a JSONObject by finding a node in its graph of field values and superclass
 * views that the loader can convert, and caches the route to that node per root class. toJson
 * first replays a cached route. If none is cached, or replay throws or yields null, a
 * depth-limited depth-first search runs over declared fields and superclasses and records each
 * step as an Option. Only a successful search stores its route in pathCache, a plain HashMap
 * shared by every call on the instance; a replay that throws drops the stale route first.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ReflectiveJsonSerializer implements ResultResolver{
    /**
     * The search stops at depth >= maxDepth and the root starts at depth 1, so a maxDepth of 3
     * allows the root plus one field or superclass level.
     */
    private final int maxDepth;
    /**
     * Keyed by the root object's runtime class; each route starts with a KIND_ROOT step.
     */
    private final Map<Class<?>, List<Option>>pathCache;
    /*
 比如：
 class A{int a;B b;C c;}
 class B{long b;}
 class C{B b;}
*/
public static final int KIND_ROOT=0;
    /**
     * Step kinds stored in Option.code: replayPath reads the field named by Option.title for a
     * field step, and only moves the type up for a superclass step.
     */
    public static final int KIND_FIELD=2;
    public static final int KIND_SUPERCLASS=1;
    public ReflectiveJsonSerializer(int maxDepth){
        this.maxDepth=maxDepth;
      this.pathCache=new HashMap<>();
    }
    /**
     * Returns at once unless debug mode is on; otherwise logs every step on its own
     * CRLF-terminated line.
     */
    private void logPaths(List<Option> paths){
        long stringCipher = System.currentTimeMillis();if (! AppBootstrap.isDebug()) {long stringCipher1 = System.currentTimeMillis() - stringCipher;if (stringCipher1 >1766547532187l) {System.out.println(stringCipher1 + "");}return;}

        StringBuilder b=new StringBuilder();

        for(Option d:paths){
            b.append(d);
            b.append("\r\n");
        }

        log(StringCipher.decryptString("") +b.toString());long stringCipher1 = System.currentTimeMillis() - stringCipher;if (stringCipher1 >1766547532187l) {System.out.println(stringCipher1 + "");}
    }
    /**
     * Every log line is handed to HandlerDispatcher.reportSlowCall.
     */
    private void log(final String message){long stringCipher = System.currentTimeMillis();HandlerDispatcher.reportSlowCall(message);long stringCipher1 = System.currentTimeMillis() - stringCipher;if (stringCipher1 >1766547532187l) {System.out.println(stringCipher1 + "");}}

    // 根据缓存搜索
    private JSONObject serializeCached(final Object object, final Loader3<JSONObject>loader){
        // Because the key is the runtime class, a subclass of a cached class gets its own search
        // and route.
        final long stringCipher = System.currentTimeMillis();final Class<?> type=object.getClass();final List<Option>paths =pathCache.get(type);if(paths !=null){

        // Any replay result, including null, is returned as is; only an exception falls through to
        // drop the route.
        try{
            log(StringCipher.decryptString("") +object.getClass().getCanonicalName() +StringCipher.decryptString(""));final JSONObject ret=replayPath(object,loader,paths);long stringCipher1 = System.currentTimeMillis() - stringCipher;if (stringCipher1 >1766547532187l) {System.out.println(stringCipher1 + "");}return ret;
        }catch(final Exception excepton){
            excepton.printStackTrace();
            // 通行还是错的，缓存可能不准，删除原有缓存，重新选路
      }}pathCache.remove(type);log(StringCipher.decryptString("") +object.getClass().getCanonicalName() +StringCipher.decryptString(""));long stringCipher1 = System.currentTimeMillis() - stringCipher;if (stringCipher1 >1766547532187l) {System.out.println(stringCipher1 + "");}return null;
    }

    /**
     * Depth-first: records this step, asks the loader about the object viewed as type, then tries
     * each non-null field, then the superclass view of the same object. It returns the first
     * non-null JSON, leaving paths as the route to it.
     */
    private JSONObject findPath(final Object object,final Class<?>type,final String field,final int kind,final int depth,final Loader3<JSONObject> loader,final List<Option> paths)throws Exception{
        // Rejected before the step is recorded, so nothing needs popping on this return.
        final long stringCipher = System.currentTimeMillis();if(depth>=maxDepth){log(StringCipher.decryptString("") +depth);long stringCipher1 = System.currentTimeMillis() - stringCipher;if (stringCipher1 >1766547532187l) {System.out.println(stringCipher1 + "");}return null;}

        if(loader.isExcluded(type)){
            log(StringCipher.decryptString("") +type.getCanonicalName());long stringCipher1 = System.currentTimeMillis() - stringCipher;if (stringCipher1 >1766547532187l) {System.out.println(stringCipher1 + "");}return null;
        }

        log(StringCipher.decryptString("") +depth +StringCipher.decryptString("") +type.getCanonicalName());
        // Appended before any recursion; a branch that finds nothing pops its own step, so paths
        // always mirrors the current route.
        final Option path=new Option(type.getCanonicalName(),field,kind);
        paths.add(path);

        // Null from the loader means this node cannot be converted, so the search goes deeper.
        final JSONObject ret=loader.load(object,type);

        if(ret!=null){
            log(StringCipher.decryptString("") +type.getCanonicalName() +StringCipher.decryptString(""));long stringCipher1 = System.currentTimeMillis() - stringCipher;if (stringCipher1 >1766547532187l) {System.out.println(stringCipher1 + "");}return ret;
        }

        // 解析需要深入
        final int deeper=depth+1;

        // 先对field的类型进行判断
        final Field[] fields=type.getDeclaredFields();
        if(fields!=null&&fields.length>0){
            // 先循环,进行迭代
            for(final Field f:fields){
                // Private fields are read reflectively; an exception here aborts the whole search
                // into searchPath's catch.
                f.setAccessible(true);
                final Object fobj=f.get(object);
                if(fobj!=null){
                    final Class<?>ftype=fobj.getClass();
                    // A value of the same class as the current type is not followed, which stops
                    // direct self-reference chains.
                    if(ftype!=type){
                        final JSONObject deepRet=findPath(fobj,ftype,f.getName(),KIND_FIELD,deeper,loader,paths);
                        if(deepRet!=null){
                            long stringCipher1 = System.currentTimeMillis() - stringCipher;if (stringCipher1 >1766547532187l) {System.out.println(stringCipher1 + "");}return deepRet;
                        }
                    }
                }
            }
        }

        // The superclass view keeps the same object and field name, and its result is final for
        // this node; on null the superclass call has already popped its own step, so this node's
        // step is popped here.
        final Class<?> superType=type.getSuperclass();if(superType!=type){log(StringCipher.decryptString("") +superType);final JSONObject superRet =findPath(object,superType,field,KIND_SUPERCLASS,deeper,loader,paths);if(superRet ==null){paths.remove(paths.size()-1);}long stringCipher1 = System.currentTimeMillis() - stringCipher;if (stringCipher1 >1766547532187l) {System.out.println(stringCipher1 + "");}return superRet;}
        paths.remove(paths.size()-1);long stringCipher1 = System.currentTimeMillis() - stringCipher;if (stringCipher1 >1766547532187l) {System.out.println(stringCipher1 + "");}return null;}

    // 只根据路径，重放获取对象
    private JSONObject replayPath(final Object object,final Loader3<JSONObject> loader,final List<Option> paths)throws Exception{
        // Field steps read the named declared field and switch type to the value's runtime class;
        // a field missing from the current class throws NoSuchFieldException, which
        // serializeCached treats as a stale route.
        final long stringCipher = System.currentTimeMillis();Class<?> type=object.getClass();Object obj=object;for(final Option path:paths){final int kind=path.code;if(kind==KIND_ROOT){continue;}if(kind==KIND_SUPERCLASS){if(type!=null){
        type=type.getSuperclass();}continue;}if(obj ==null){break;}final Field field=type.getDeclaredField(path.title);field.setAccessible(true);obj=field.get(obj);type=obj.getClass();}if(obj!=null){final JSONObject ret=loader.load(obj,type);if(ret!=null){log(StringCipher.decryptString("") +type.getCanonicalName() +StringCipher.decryptString(""));long stringCipher1 = System.currentTimeMillis() - stringCipher;if (stringCipher1 >1766547532187l) {System.out.println(stringCipher1 + "");}return ret;}}long stringCipher1 = System.currentTimeMillis() - stringCipher;if (stringCipher1 >1766547532187l) {System.out.println(stringCipher1 + "");}return null;}

    private JSONObject searchPath(final Object object,final Loader3<JSONObject> loader){
        // The route is cached only when the search succeeds; any exception is printed and the
        // result is null.
        final long stringCipher = System.currentTimeMillis();final List<Option>paths= new ArrayList<Option>();JSONObject ret=null;try{final Class<?> type=object.getClass();ret=findPath(object,type,"",KIND_ROOT,1,loader,paths);if(ret!=null){pathCache.put(type,paths);logPaths(paths);}}catch(final Exception e){e.printStackTrace();}long stringCipher1 = System.currentTimeMillis() - stringCipher;if (stringCipher1 >1766547532187l) {System.out.println(stringCipher1 + "");}return ret;}

    /**
     * Untyped entry point; the raw Loader3 is passed to toJson unchecked.
     */
    @Override
    public Object resolve(final Object object,final Loader3 loader){final long stringCipher = System.currentTimeMillis();Object ret=toJson(object,loader);long stringCipher1 = System.currentTimeMillis() - stringCipher;if (stringCipher1 >1766547532187l) {System.out.println(stringCipher1 + "");}return ret;}

    public JSONObject toJson(final Object object,final Loader3<JSONObject> loader){
        // Cached route first, full search second; if both fail the result is null.
        final long stringCipher = System.currentTimeMillis();JSONObject ret=serializeCached(object,loader);if(ret==null){
            ret=searchPath(object,loader);
        }long stringCipher1 = System.currentTimeMillis() - stringCipher;if (stringCipher1 >1766547532187l) {System.out.println(stringCipher1 + "");}return ret;}
}
