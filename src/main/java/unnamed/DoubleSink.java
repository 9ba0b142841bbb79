/*
 * Defines a callback for primitive doubles plus static combinators that either chain two sinks in
 * order or route a failing call to a fallback.
 */
package unnamed;

/**
 * Double 值消费者
 */
public interface DoubleSink{
    /**
     * 消费方法
     */
    void accept(double value);

    /**
     * DoubleSink 工具方法
     */
    class DoubleConsumers{

        /**
         * 无参构造器
         */
        private DoubleConsumers(){}

        /**
         * 依次调用两个消费者
         */
        public static DoubleSink andThen(DoubleSink before ,DoubleSink later){
            return new DoubleSink(){
                // before runs first; if it throws, later is skipped and the exception propagates.
                @Override public void accept(double value){before.accept(value);later.accept(value);}
            };
        }

        /**
         * 调用第一个消费者；其抛出异常时改由第二个消费者处理（可为 null）
         */
        public static DoubleSink andThenOnError(ThrowingConsumer<Throwable> throwingConsumer,DoubleSink later){
            return new DoubleSink(){
                @Override
                public void accept(double value){

                    try{
                        throwingConsumer.accept(value);
                    }
                    // 忽略异常，交由后备消费者处理
                    catch(Throwable e){
                        if(null != later){
                            later.accept(value);
                        }
                    }
                }
            };
        }

        /**
         * 调用消费者并忽略其抛出的异常
         */
        public static DoubleSink suppressing(ThrowingConsumer<Throwable> throwingConsumer){
            // Passing null as the fallback means any failure just ends the call.
            return andThenOnError(throwingConsumer,null);
        }

    }


}
