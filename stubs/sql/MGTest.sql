-- Seed of the demo exhibition (database MGTest on www.tour.example:31107; content under /Demo/).
-- Language codes: 38 Hungarian, 62 English, 33 German (the app's own languages).
INSERT INTO KPONT VALUES
	(1, 'Demo video', 'V', 'A video point', 30, 0, 'demo.mp4', 1),
	(2, 'Demo audio', 'A', 'An audio point', 30, 0, 'demo.wav', 1),
	(3, 'Demo picture', 'P', 'A picture point', 0, 0, 'demo.png', 1),
	(4, 'Demo text', 'T', 'A text point', 0, 0, 'demo.txt', 1);
INSERT INTO ENYELV VALUES (38, 1), (62, 1), (33, 1);
INSERT INTO PARAM VALUES (0, 0);
