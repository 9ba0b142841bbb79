package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;

/**
 * 리소스를 로드하는 인터페이스.
 *
 * @param <T> 로드할 데이터의 타입
 */
public interface Loader2<T> {
    /**
     * 리소스를 로드합니다.
     *
     * @return 로드된 리소스
     * @throws IOException 로드 중 발생한 예외
     */
    @NonNull
    T load() throws IOException;

    /**
     * 현재 사용 중인 리소스를 해제합니다.
     */
    void release();

    /**
     * getType reports the class of T, and create takes a model of that same T, so a factory's
     * loader yields the type its model has.
     */
    interface Factory2<T> {
        /**
         * 로드할 데이터 타입을 반환합니다.
         *
         * @return 로드할 데이터 타입
         */
        @NonNull
        Class<T> getType();

        /**
         * 주어진 데이터에 대한 Loader 객체를 생성합니다.
         *
         * @param model 로드할 데이터
         * @return Loader 객체
         */
        @NonNull
        Loader2<T> create(@NonNull T model);
    }
}
